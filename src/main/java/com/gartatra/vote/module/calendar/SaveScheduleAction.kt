/*
 * Saves the Gregorian date and time picked in the schedule form. It builds a date text from the
 * view model's year, month and day plus the fragment's selected hour and minute, and converts it
 * to milliseconds. It then posts a copied schedule with the new start, end or date text and the
 * current title, address and note. The isLunar constructor flag becomes isAllDayThing and picks
 * the display format, while the posted isLunar field is false in modes 1 and 2.
 */
package com.gartatra.vote.module.calendar

import com.gartatra.vote.util.DateFormats

// 按所选公历日期和时分更新日程
class SaveScheduleAction(
    private val fragment: ScheduleAddFragment,
    private val mode: Int,
    private val isLunar: Boolean
) : () -> Unit {
    override fun invoke() {
        val dateText = "${fragment.viewModel.year.value}-${fragment.viewModel.month.value}-${fragment.viewModel.day.value} ${fragment.selectedHour}${fragment.selectedMinute}"
        // selectedHour is empty when no time was set, so only the date is parsed. A hour such as
        // "14:" with minute "30" makes the text end in "14:30" for the minute format.
        val millis = if (fragment.selectedHour.isEmpty()) {
            DateFormats.dateFormat.parse(dateText)!!.time
        } else {
            DateFormats.dateMinuteFormat.parse(dateText)!!.time
        }
        val title = fragment.binding.edit1.text.toString()
        val address = fragment.binding.edit2.text.toString()
        val remark = fragment.binding.edit3.text.toString()
        // Mode 1 writes the start fields, mode 2 the end fields, mode 3 only the time text; any
        // other mode posts nothing.
        when (mode) {
            1 -> {
                // With the flag set, the start shows the full date format; without it, month, day
                // and time. timeStartStamp keeps the parsed millis either way.
                fragment.viewModel.scheduleData.postValue(
                    fragment.viewModel.scheduleData.value?.copy(
                        title = title,
                        address = address,
                        isAllDayThing = isLunar,
                        timeStart = if (isLunar) DateFormats.formatMillis(millis, DateFormats.dateFormat)
                        else DateFormats.formatMillis(millis, DateFormats.monthDayTimeFormat),
                        timeStartStamp = millis,
                        isLunar = false,
                        note = remark
                    )
                )
            }
            // Mirrors mode 1 but fills timeEnd and timeEndStamp, leaving the start fields as they
            // were.
            2 -> {
                fragment.viewModel.scheduleData.postValue(
                    fragment.viewModel.scheduleData.value?.copy(
                        title = title,
                        address = address,
                        isAllDayThing = isLunar,
                        timeEnd = if (isLunar) DateFormats.formatMillis(millis, DateFormats.dateFormat)
                        else DateFormats.formatMillis(millis, DateFormats.monthDayTimeFormat),
                        timeEndStamp = millis,
                        isLunar = false,
                        note = remark
                    )
                )
            }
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
