/*
 * Binds dialog layouts once the dialog's view binding and Dialog exist: invoke receives the
 * binding as p0 and the dialog as p1, and caseId decides which layout it is and what target and
 * extra hold. Each branch wires buttons to listener classes, and several share state through
 * Kotlin Ref holders. A value picked in a list or calendar is written into the holder and read by
 * the confirm listener at click time. Cases 2 and 4 and the fallback all bind the calendar dialog.
 * They differ in the owning screen, the start date given to CalendarMonthAdapter and the listener
 * case numbers. The function always returns Unit.
 */
package com.gartatra.vote.module.calendar

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatra.vote.data.adapter.RemindListAdapter
import com.gartatra.vote.data.bean.RepeatBean
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.data.bean.TicketPassenger
import com.gartatra.vote.databinding.DialogCalendarBinding
import com.gartatra.vote.databinding.DialogRefundTicketBinding
import com.gartatra.vote.databinding.DialogRepeatLayoutBinding
import com.gartatra.vote.databinding.DialogShowRemindScheduleBinding
import com.gartatra.vote.module.home.HomeDateSelectListener
import com.gartatra.vote.module.home.HomeFragment
import com.gartatra.vote.module.order.DetailOrderFragment
import com.gartatra.vote.module.train.TrainDetailFragment
import com.gartatra.vote.module.train.TrainFragment
import com.gartatra.vote.util.dialog.CommonBottomDialog
import kotlin.jvm.internal.Ref
import java.util.Calendar

class CalendarDialogBinder(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any {
        when (caseId) {
            0 -> {
                val binding = p0 as DialogShowRemindScheduleBinding
                val dialog: Dialog = p1 as Dialog
                val context = target as Context
                val schedules = extra as List<Schedule>
                // The adapter shows the schedules. Confirm uses CalendarClickHandler case 0, which
                // marks these same schedules as reminded and closes the dialog.
                val adapter = RemindListAdapter(context, schedules)
                binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
                binding.recyclerView.setAdapter(adapter)
                adapter.notifyDataSetChanged()

                binding.tvSure.setOnClickListener(CalendarClickHandler(0, extra, dialog))
            }

            1 -> {
                val binding = p0 as DialogRepeatLayoutBinding
                val dialog: Dialog = p1 as Dialog

                val data = ArrayList<RepeatBean>()

                // The view model's year, month and day must all be non-null, or the non-null
                // assertions throw. Its month is 1-based, so 1 is subtracted to give Calendar's
                // 0-based month.
                val calendar = Calendar.getInstance();
                calendar.set(
                    (target as ScheduleAddFragment).viewModel.year.value!!, (target as ScheduleAddFragment).viewModel.month.value!! - 1, (target as ScheduleAddFragment).viewModel.day.value!!

                );
                // Indexed by DAY_OF_WEEK - 1, because Calendar numbers Sunday 1 through Saturday
                // 7.
                val weeks: ArrayList<String> = arrayListOf("日", "一", "二", "三", "四", "五", "六")


                // The list index of each option is the stored repeat value, so the order of these
                // seven additions must not change. The options are no repeat, daily, weekdays,
                // weekly, monthly by nth weekday, monthly by date, and yearly.
                data.add(RepeatBean("不重复"))
                data.add(RepeatBean("每天"))
                data.add(RepeatBean("周一至周五"))
                data.add(RepeatBean("每周（每周星期" + weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "）"))
                // Example: the second Tuesday of a month gives DAY_OF_WEEK_IN_MONTH 2 and
                // DAY_OF_WEEK 3, so weeks[2] names the weekday.
                data.add(RepeatBean("每月（每月第" + calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH) + "个周" + weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "）"))
                data.add(RepeatBean("每月（" + (target as ScheduleAddFragment).viewModel.day.value + "日）"))
                data.add(RepeatBean("每年（" + (target as ScheduleAddFragment).viewModel.month.value + "月" + (target as ScheduleAddFragment).viewModel.day.value + "日）"))



                // The stored repeat must lie in 0..6, or this index throws. It pre-marks the
                // current choice.
                data[(target as ScheduleAddFragment).viewModel.scheduleData.value!!.repeat].isSelect.set(true)

                // Shared with the item click listener and the confirm button
                val selectedIndex = Ref.IntRef()
                // Starts at the stored choice, so confirming without a tap keeps it.
                selectedIndex.element = (target as ScheduleAddFragment).viewModel.scheduleData.value!!.repeat
                val repeatAdapter: ScheduleAddRepeatAdapter =
                    ScheduleAddRepeatAdapter().apply { submitList(data) }
                // The item listener updates the selection flags in data and writes the tapped
                // index into selectedIndex.
                repeatAdapter.onItemClickListener = RepeatItemClickListener(data, selectedIndex)

                binding.recyclerView.setLayoutManager(
                    LinearLayoutManager((extra as CommonBottomDialog<*>).requireContext()))

                binding.recyclerView.setAdapter(repeatAdapter)

                // Confirm reads selectedIndex and data when tapped, and holds the dialog so it can
                // close it.
                binding.confirm.setOnClickListener(
                    RepeatSelectListener(target as ScheduleAddFragment, selectedIndex, data, dialog)

                )


                binding.cancel.setOnClickListener(
                    DialogDismissClickListener(
                        dialog, 1
                    )
                )


            }

            2 -> {

                val binding = p0 as DialogCalendarBinding
                val dialog: Dialog = p1 as Dialog
                val dateHolder = Ref.ObjectRef<String>()
                // Starts at the home screen's selected date. The same holder goes to both the
                // date-select listener and the confirm listener.
                dateHolder.element = (target as HomeFragment).viewModel.selectedDate
                binding.tvCancel.setOnClickListener(
                    DialogDismissClickListener(
                        dialog, 3
                    )
                )
                binding.tvConfirm.setOnClickListener(
                    ConfirmClickListener(target, dateHolder, dialog, 1)

                )
                // The month adapter opens at the holder's starting date.
                val adapter = CalendarMonthAdapter((extra as CommonBottomDialog<*>).requireContext(), dateHolder.element)
                binding.lvCalendar.setAdapter(adapter)
                adapter.onDateSelectListener = HomeDateSelectListener(0, dateHolder)


            }

            3 -> {
                val binding = p0 as DialogRefundTicketBinding;
                val dialog = p1 as Dialog;
                binding.btnCancel.setOnClickListener(
                    DialogDismissClickListener(dialog, 5)
                )
                // Refund confirm gets the order fragment, the dialog and the passenger to refund
                // through ConfirmClickListener case 2.
                binding.btnConfirm.setOnClickListener(
                    ConfirmClickListener(
                        target as DetailOrderFragment, dialog, extra as TicketPassenger, 2
                    )
                )
            }

            4 -> {
                val binding = p0 as DialogCalendarBinding;
                val dialog = p1 as Dialog;
                var dateHolder = Ref.ObjectRef<String>()
                // Starts empty rather than at a current date. The month adapter is instead opened
                // at the selected tab's time.
                dateHolder.element = ""
                binding.tvCancel.setOnClickListener(
                    DialogDismissClickListener(
                        dialog, 8
                    )
                )

                binding.tvConfirm.setOnClickListener(
                    ConfirmClickListener(
                        extra as TrainDetailFragment, dateHolder, dialog, 3
                    )


                )

                // Here target is the CommonBottomDialog and extra the fragment, the reverse of
                // case 2. The start date is the tabTimes entry at selectedTabIndex, using index 0
                // when that value is null.
                val adapter = CalendarMonthAdapter((target as CommonBottomDialog<*>).requireContext(), (extra as TrainDetailFragment).viewModel.tabTimes[(extra as TrainDetailFragment).viewModel.selectedTabIndex.getValue() ?: 0].time)
                binding.lvCalendar.setAdapter(adapter)
                adapter.onDateSelectListener = HomeDateSelectListener(1, dateHolder)


            }

            else -> {
                // Fallback for any other caseId: the same calendar dialog for TrainFragment, with
                // dismiss case 9, confirm case 4 and date-select case 2.
                val binding = p0 as DialogCalendarBinding;
                val dialog = p1 as Dialog;
                var dateHolder = Ref.ObjectRef<String>()
                dateHolder.element = ""
                binding.tvCancel.setOnClickListener(
                    DialogDismissClickListener(
                        dialog, 9
                    ))

                binding.tvConfirm.setOnClickListener(
                    ConfirmClickListener(
                        extra as TrainFragment, dateHolder, dialog, 4
                    )


                )

                // The start date is indexed by the tab layout's selected position rather than a
                // view model value.
                var adapter = CalendarMonthAdapter((target as CommonBottomDialog<*>).requireContext(), (extra as TrainFragment).viewModel.tabTimes[(extra as TrainFragment).binding!!.tabLayout.getSelectedTabPosition()].time)
                binding.lvCalendar.setAdapter(adapter)
                adapter.onDateSelectListener = HomeDateSelectListener(2, dateHolder)


            }
        }
        return Unit
    }
}
