/*
 * Dispatches clicks by caseId, casting target and extra per branch. The branches mark schedules as
 * reminded, delete a passenger, copy text to the clipboard, run a snackbar action, or forward a
 * QMUI bottom-sheet row click to that adapter's own item listener. In the first three branches
 * extra is an optional Dialog that is dismissed when it is non-null.
 */
package com.gartatra.vote.module.calendar

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.module.base.MyBaseViewModel
import com.gartatra.vote.module.passenger.AddPassengerFragment
import com.gartatra.vote.module.passenger.deletePassenger
import com.gartatra.vote.module.passenger.PassengerResultHandler
import com.gartatra.vote.util.dialog.CommonBindDialog
import com.garvevia.base.widget.dialog.BottomListSheetMultiSelectBuilder
import com.google.android.material.snackbar.Snackbar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import device.DeviceUtils
import utils.ReflectionUtils

class CalendarClickHandler(val caseId: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    /**
     * Fixes caseId to 1 and stores the dialog as extra, which is the passenger-deletion confirm
     * path.
     */
    constructor(dialog: Dialog?, fragment: AddPassengerFragment) : this(1, fragment, dialog)

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                // Each schedule gets remindType 1 and is persisted by its id before the dialog
                // closes.
                for (schedule in target as List<Schedule>) {
                    schedule.remindType = 1
                    schedule.update(schedule.id)
                }
                if (extra != null) {
                    (extra as Dialog).dismiss()
                }
            }
            1 -> {
                // The dialog is closed before the request starts. The deletion result goes to
                // PassengerResultHandler case 1 on the same view model.
                if (extra != null) {
                    (extra as Dialog).dismiss()
                }
                val viewModel = (target as AddPassengerFragment).viewModel
                MyBaseViewModel.request(viewModel) { viewModel.deletePassenger() }.onResult = PassengerResultHandler(viewModel, 1)

            }
            2 -> {
                // Puts the fixed text on the clipboard under the label "text", then shows a
                // confirmation toast.
                val clipboard: ClipboardManager = (target as CommonBindDialog).requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("text", "123456789")
                clipboard.setPrimaryClip(clip)
                DeviceUtils.showToast(target, "已复制")
                if (extra != null) {
                    (extra as Dialog).dismiss()
                }

            }

            3 -> {
                // A snackbar's action click: run the action, then close the snackbar.
                (extra as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            else -> {
                // With no item listener set, the click does nothing.
                val builder = target as BottomListSheetMultiSelectBuilder.BottomSheetMultiSelectAdapter
                // The listener, header view and data are private fields of the QMUI adapter, read by reflection
                val listener = ReflectionUtils.getFieldValue(builder, "mOnItemClickListener") as QMUIBottomSheetListAdapter.OnItemClickListener?
                if (listener != null) {
                    // adapterPosition counts the header row, so 1 is subtracted when a header
                    // exists to index the data list. For example, with a header, adapter position
                    // 3 is data item 2.
                    var position = (extra as QMUIBottomSheetListAdapter.VH).adapterPosition
                    if (ReflectionUtils.getFieldValue(builder, "mHeaderView") != null) {
                        position -= 1
                    }
                    val model = (ReflectionUtils.getFieldValue(builder, "mData") as List<*>).get(position) as QMUIBottomSheetListItemModel
                    // The listener receives the row's view holder, the data-relative position and
                    // its model.
                    listener.onClick(extra, position, model)
                }
            }
        }
    }

}
