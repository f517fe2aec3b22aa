/*
 * Wires the buttons of three dialog layouts, chosen by kind, from a view binding and the Dialog it
 * belongs to. Kind 0 fills a remind-day wheel from the schedule fragment's view model, kind 1 sets
 * up a delete tip for the add-passenger fragment, and any other kind sets up a service dialog. In
 * every case cancel only dismisses, while confirm goes to its own listener.
 */
package com.gartatra.vote.module.calendar

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.gartatra.vote.databinding.DialogDeleteTipBinding
import com.gartatra.vote.databinding.DialogSelectRemindDayBinding
import com.gartatra.vote.databinding.DialogServiceBinding
import com.gartatra.vote.module.passenger.AddPassengerFragment
import com.gartatra.vote.util.dialog.CommonBindDialog

// dialog点击监听
class DialogBindAction(
    private val owner: Fragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val remindBinding = p1 as DialogSelectRemindDayBinding
                val dialog = p2 as Dialog
                remindBinding.wheelMinute.setData((owner as ScheduleAddFragment).viewModel.remindDayList)
                remindBinding.wheelMinute.setDefaultPosition(2)
                remindBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                remindBinding.tvSure.setOnClickListener(
                    DialogSureClickListener(owner, remindBinding, dialog, 0)
                )
            }
            1 -> {
                val bindingDialog = p1 as DialogDeleteTipBinding
                val dialog = p2 as Dialog
                bindingDialog.btnCancel.setOnClickListener { dialog.dismiss() }
                bindingDialog.btnConfirm.setOnClickListener(ConfirmClickListener(dialog, owner as AddPassengerFragment))
            }
            else -> {
                val bindingDialog = p1 as DialogServiceBinding
                val dialog = p2 as Dialog
                bindingDialog.tvCancel.setOnClickListener { dialog.dismiss() }
                // Here owner is cast to CommonBindDialog; the Fragment parameter type does not
                // enforce this, so passing another fragment with this kind throws at the cast.
                bindingDialog.tvConfirm.setOnClickListener(ConfirmClickListener(2, owner as CommonBindDialog, dialog))
            }
        }
    }
}
