/*
 * Handles the confirm tap of the time picker dialog. It clears and may refill the fragment's
 * selected hour and minute from the picker, then hands off to SaveScheduleAction in solar mode or
 * LunarDatePickAction otherwise, and dismisses the dialog.
 */
package com.gartatra.vote.module.calendar

import android.app.Dialog
import android.view.View
import com.gartatra.vote.databinding.DialogSelectTimeSolorBinding
import datepicker.DatePickResult
import java.util.Calendar
import kotlin.jvm.internal.Ref

/** 时间选择弹窗的确认点击：记录所选时分，再保存日程或转交农历日期处理 */
class TimeSelectConfirmListener(
    private val fragment: ScheduleAddFragment,
    private val isSolar: Boolean?,
    private val saveScheduleAction: SaveScheduleAction,
    private val lunarDatePickAction: LunarDatePickAction,
    private val lunarPick: Ref.ObjectRef<Any?>,
    private val dialog: Dialog?,
    private val binding: DialogSelectTimeSolorBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Hour and minute are refilled only when isSolar is exactly false. When it is true or null
        // they stay empty, and the later actions parse the date alone.
        fragment.selectedHour = ""
        fragment.selectedMinute = ""
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(binding.dateTimePicker.getMillisecond())
        if (isSolar == false) {
            fragment.selectedHour = calendar.get(Calendar.HOUR_OF_DAY).toString() + ":"
            fragment.selectedMinute = calendar.get(Calendar.MINUTE).toString()
        }
        if (fragment.viewModel.solarMode.value == true) {
            saveScheduleAction.invoke()
        } else lunarDatePickAction.invoke(lunarPick.element as DatePickResult)
        dialog?.dismiss()
    }
}
