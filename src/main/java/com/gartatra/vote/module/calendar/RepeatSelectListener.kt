package com.gartatra.vote.module.calendar

import android.app.Dialog
import android.view.View
import com.gartatra.vote.data.bean.RepeatBean
import kotlin.jvm.internal.Ref

// 重复选择的点击事件
class RepeatSelectListener(
    private val fragment: ScheduleAddFragment,
    private val selectedIndex: Ref.IntRef,
    private val repeatList: ArrayList<RepeatBean>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // selectedIndex must be a valid index in repeatList whose item is a RepeatBean, and the
        // schedule value must not be null or this throws. The typed texts go along, as the rebind
        // writes the posted ones back into the fields.
        fragment.viewModel.scheduleData.postValue(fragment.viewModel.scheduleData.value!!.copy(
            repeat = selectedIndex.element, repeatDes = repeatList[selectedIndex.element].repeatType,
            title = fragment.binding.edit1.text.toString(),
            address = fragment.binding.edit2.text.toString(),
            note = fragment.binding.edit3.text.toString()
        ))
        dialog?.dismiss()
    }
}
