package com.gartatra.vote.module.calendar

import com.gartatra.vote.data.bean.RepeatBean
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.module.calendar.ScheduleScreens.idle
import com.gartatra.vote.util.LuanDateWheelLayout
import com.garvevia.base.base.BaseAdapter
import datepicker.DatePickResult
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import org.litepal.LitePal
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The rules the schedule jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ScheduleRulesTest {

    /** What the app's start does (BaseApplication.onCreate), also when the test runs without App. */
    @Before
    fun openDatabase() = LitePal.initialize(RuntimeEnvironment.getApplication())

    /** Reminders not yet given whose time is at the latest the end of the day a week from now. */
    @Test
    fun reminderQueryWindowEndsWithTheDayAWeekAhead() {
        // The last millisecond of the day seven days from now, the inclusive end of the window.
        val weekEnd = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 7)
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        // Exactly on the end, so the bound must count as inside.
        Schedule(title = "last", remindTime = weekEnd).save()
        // One millisecond past the end, so it must stay out.
        Schedule(title = "later", remindTime = weekEnd + 1).save()
        // Long past but not yet given, so it is still expected in the result.
        Schedule(title = "past", remindTime = 1000L).save()
        // Inside the window but with remindType 1, so the assertion expects it left out.
        Schedule(title = "done", remindTime = weekEnd - 1, remindType = 1).save()
        // A remindTime of 0 must not be taken for a due reminder.
        Schedule(title = "none", remindTime = 0).save()
        val viewModel = CalendarViewModel(RuntimeEnvironment.getApplication())
        viewModel.queryScheduleLiveData()
        // Lets the queried list reach scheduleLiveData before the value is read.
        idle()
        assertEquals(setOf("last", "past"), viewModel.scheduleLiveData.value!!.map { it.title }.toSet())
    }

    /** Lunar dates of known days, leap month included. */
    @Test
    fun lunarDatesOfKnownDays() {
        // Months here are 1-based, so text(2024, 2, 10) is 10 February.
        fun text(y: Int, m: Int, d: Int) = LuanDateWheelLayout.lunarOf(y, m, d).let { "${it.mLunarYear} ${it.mLunarMoth}月${it.mLunarDay}" }
        assertEquals("甲辰年 正月初一", text(2024, 2, 10))
        assertEquals("癸卯年 腊月三十", text(2024, 2, 9))
        // Covers a leap month, which is written with 闰 before the month name.
        assertEquals("癸卯年 闰二月初一", text(2023, 3, 22))
        assertEquals("甲辰年 八月十五", text(2024, 9, 17))
    }

    /** A lunar pick keeps its lunar text as the start and its solar day for the calendar. */
    @Test
    fun lunarStartIsSavedAsLunar() {
        val page = ScheduleScreens.page<ScheduleAddFragment>(ScheduleScreens.open(ScheduleAddFragment::class.java).get())
        page.binding.edit1.setText("春节")
        LunarDatePickAction(page, 1, true).invoke(DatePickResult(2024, 2, 10, 0))
        idle()
        val schedule = page.viewModel.scheduleData.value!!
        assertEquals(true, schedule.isLunar)
        // The expected text ends with a space.
        assertEquals("甲辰年 正月初一 ", schedule.lunarStart)
        assertEquals("02-10", schedule.timeStart)
        // java.util.Calendar months are 0-based, so set(2024, 1, 10) is 10 February; clear()
        // zeroes the time, giving local midnight.
        assertEquals(Calendar.getInstance().apply { clear(); set(2024, 1, 10) }.timeInMillis, schedule.timeStartStamp)
    }

    /** The repeat options follow the picked day: 2024-03-08 is the second Friday of March. */
    @Test
    fun repeatTextsOfThePickedDay() {
        val page = ScheduleScreens.page<ScheduleAddFragment>(ScheduleScreens.open(ScheduleAddFragment::class.java).get())
        // Unlike java.util.Calendar, the view model's month is 1-based, so 3 is March.
        page.viewModel.year.value = 2024
        page.viewModel.month.value = 3
        page.viewModel.day.value = 8
        page.showRepeatDialog()
        idle()
        // single() fails unless the repeat sheet is the only dialog shown.
        val sheet = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = ScheduleScreens.findAll(sheet.requireView(), RecyclerView::class.java).first()
        @Suppress("UNCHECKED_CAST")
        val texts = (list.adapter as BaseAdapter<RepeatBean>).currentList.map { it.repeatType }
        assertEquals(
            listOf("不重复", "每天", "周一至周五", "每周（每周星期五）", "每月（每月第2个周五）", "每月（8日）", "每年（3月8日）"),
            texts
        )
    }
}
