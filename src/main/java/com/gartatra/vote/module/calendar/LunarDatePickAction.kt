/*
 * Turns a lunar date pick into an updated schedule. It lets the fragment record the pick, builds a
 * lunar label and a Gregorian date text from the fragment and its view model, and parses the
 * Gregorian text to milliseconds. It then posts a copy of the schedule with new start, end or date
 * text, depending on mode. Title, address and note are read again from the three edit fields, so
 * typed text survives the repost.
 */
package com.gartatra.vote.module.calendar

import com.gartatra.vote.util.DateFormats
import datepicker.DatePickResult

// 根据农历日期选择结果更新日程
class LunarDatePickAction(
    private val fragment: ScheduleAddFragment,
    private val mode: Int,
    private val isLunar: Boolean
) : (DatePickResult) -> Unit {
    override fun invoke(it: DatePickResult) {
        // This is called before dateLunar and the year, month and day values are read, so those
        // reads see whatever it changes.
        fragment.updateDateLunar(it)
        val lunar = "${fragment.dateLunar?.mLunarYear} ${fragment.dateLunar?.mLunarMoth}月${fragment.dateLunar?.mLunarDay} ${fragment.selectedHour}${fragment.selectedMinute}"
        val dateText = "${fragment.viewModel.year.value}-${fragment.viewModel.month.value}-${fragment.viewModel.day.value} ${fragment.selectedHour}${fragment.selectedMinute}"
        // An empty selectedHour means no time was set, so the date-only format is used. Otherwise
        // the hour ends with a colon: hour "9:" and minute "5" give text ending in "9:5" for the
        // minute format. The !! throws if parse yields null.
        val millis = if (fragment.selectedHour.isEmpty()) {
            DateFormats.dateFormat.parse(dateText)!!.time
        } else {
            DateFormats.dateMinuteFormat.parse(dateText)!!.time
        }
        val title = fragment.binding.edit1.text.toString()
        val address = fragment.binding.edit2.text.toString()
        val remark = fragment.binding.edit3.text.toString()
        when (mode) {
            // Unlike the solar save, the date is always formatted as month and day, and
            // isLunar is set true.
            1 -> {
                fragment.viewModel.scheduleData.postValue(
                    fragment.viewModel.scheduleData.value?.copy(
                        title = title,
                        address = address,
                        isAllDayThing = isLunar,
                        timeStart = DateFormats.formatMillis(millis, DateFormats.monthDayFormat),
                        timeStartStamp = millis,
                        isLunar = true,
                        lunarStart = lunar,
                        note = remark
                    )
                )
            }
            // Mode 2 puts the lunar text into lunarEnd, while mode 1 uses lunarStart.
            2 -> {
                fragment.viewModel.scheduleData.postValue(
                    fragment.viewModel.scheduleData.value?.copy(
                        title = title,
                        address = address,
                        isAllDayThing = isLunar,
                        timeEnd = DateFormats.formatMillis(millis, DateFormats.monthDayFormat),
                        timeEndStamp = millis,
                        isLunar = true,
                        lunarEnd = lunar,
                        note = remark
                    )
                )
            }
            // Mode 3 sets only timeYMD, to the unparsed date text; a mode outside 1 to 3 posts
            // nothing. If scheduleData holds null, modes 1 to 3 post null.
            3 -> {
                fragment.viewModel.scheduleData.postValue(
                    fragment.viewModel.scheduleData.value?.copy(
                        timeYMD = dateText
                    )
                )
            }
        }
    }
}
