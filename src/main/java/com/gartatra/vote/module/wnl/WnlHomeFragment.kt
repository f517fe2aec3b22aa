/*
 * Drives the calendar home screen. Its header shows the visible month and how far the selected day
 * is from today. On view creation it binds itself and WnlHomeViewModel to the layout, registers as
 * the calendar view's month and selection listener, and calls both callbacks once so the header is
 * filled before any user input. Selection changes go into the view model's selectedCalendar.
 * Clicks open year selection, jump back to today, launch the schedule screen, or show a reward ad.
 */
package com.gartatra.vote.module.wnl

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ads.AdManager
import com.gartatra.vote.R
import com.gartatra.vote.databinding.FragmentWnlBinding
import com.gartatra.vote.module.calendar.CalendarCallback
import com.gartatra.vote.module.calendar.CalendarFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WnlHomeFragment : Hilt_WnlHomeFragment<FragmentWnlBinding>() ,
    View.OnClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Owned by this fragment; the layout reads it through binding.vm, and onCalendarSelect writes
     * selectedCalendar.
     */
    private val viewModel: WnlHomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm=viewModel
        binding.page=this
        val calendar = java.util.Calendar.getInstance()
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        // The `!!` throws if the inflated layout has no open_schedule view.
        binding.root.findViewById<View>(R.id.open_schedule)!!.setOnClickListener(this)
        // java.util.Calendar months run 0 to 11, so +1 gives 1 to 12; for example, March yields
        // onMonthChange(year, 3).
        onMonthChange(calendar[java.util.Calendar.YEAR],calendar[java.util.Calendar.MONTH] + 1)
        // Selects today as not a click, which sets "今天" and hides back_today.
        onCalendarSelect(getToday(), false)
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        viewModel.selectedCalendar.value=calendar
        // differ is the selected day minus today in days; for example, -3 gives "3天前" and 2 gives
        // "2天后".
        val differ = calendar.differ(getToday())
        if (differ == 0) {
            binding.selectedDay.setText("今天")
            binding.backToday.visibility = View.GONE
        } else {
            binding.selectedDay.text = String.format(
                "%d天%s",
                Math.abs(differ),
                if (differ < 0) "前" else "后"
            )
            binding.backToday.visibility=View.VISIBLE
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.currentMonth.text = String.format("%d年%d月", year, month)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.current_month,R.id.selected_day->{
                // Opens the year picker at the currently selected year.
                binding.calendarView.getSelectedCalendar().getYear().also {
                    binding.calendarView.showYearSelectLayout(
                        it
                    )
                }
            }
            R.id.back_today->binding.calendarView.scrollToCurrent(true)
            // The schedules calendar opens in the fragment host activity.
            R.id.open_schedule->startActivity(
                Intent(requireContext(), FragmentAttachActivity::class.java)
                    .putExtra("fragmentClass", CalendarFragment::class.java.name)
            )
            R.id.home_lunar->{
                // The ad result goes to CalendarCallback with this fragment passed in.
                AdManager.showRewardAd(this, "function_reward", CalendarCallback(9,this))
            }
        }
    }

    companion object{

        /**
         * Only year, month (shifted to 1 to 12) and day are set, from the device clock at call
         * time.
         */
        fun getToday(): Calendar {
            val calendar = Calendar()
            val now = java.util.Calendar.getInstance()
            calendar.setYear(now.get(java.util.Calendar.YEAR))
            calendar.setMonth(now.get(java.util.Calendar.MONTH) + 1)
            calendar.setDay(now.get(java.util.Calendar.DAY_OF_MONTH))
            return calendar
        }
    }
}
