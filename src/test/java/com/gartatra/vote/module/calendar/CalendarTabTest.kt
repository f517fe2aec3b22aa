/*
 * Checks, under Robolectric, that the calendar tab opened from the main screen marks this month's
 * days that have schedules and lists the schedules of the day that is tapped. Rows are saved with
 * LitePal: two for this year and two for the same days a year earlier. The test then builds
 * MainActivity, switches to the tab and clicks open_schedule. The started intent is handed to
 * ScheduleScreens.open to get the CalendarFragment. It reads the month view's day cells, waits for
 * list diffs to land, and taps days by cell position.
 */
package com.gartatra.vote.module.calendar

import android.view.View
import com.gartatra.vote.R
import com.gartatra.vote.module.bus.chooseTab
import com.gartatra.vote.module.main.MainActivity
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.module.calendar.ScheduleScreens.find
import com.gartatra.vote.module.calendar.ScheduleScreens.waitUntil
import com.gartatra.vote.util.DateFormats
import com.garvevia.base.base.BaseAdapter
import org.litepal.LitePal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** Job 1: the calendar tab marks the days that have schedules and lists the picked day's ones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class CalendarTabTest {

    /** What the app's start does (BaseApplication.onCreate), also when the test runs without App. */
    @Before
    fun openDatabase() = LitePal.initialize(RuntimeEnvironment.getApplication())

    /**
     * Takes the current time moved back yearsAgo years, with the day of month set and the time set
     * to 09:30; seconds and milliseconds stay those of now. For example, day 5 with yearsAgo 1
     * gives 09:30 on the 5th of this month last year.
     */
    private fun stamp(day: Int, yearsAgo: Int) = Calendar.getInstance().apply {
        add(Calendar.YEAR, -yearsAgo)
        set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30)
    }.timeInMillis

    /**
     * The start is stored twice from the same day: as text in monthDayTimeFormat and as a
     * millisecond stamp; timestamp holds the creation time.
     */
    private fun save(title: String, day: Int, note: String = "", yearsAgo: Int = 0) {
        Schedule(
            title = title, note = note, timestamp = System.currentTimeMillis(),
            timeStart = DateFormats.formatMillis(stamp(day, yearsAgo), DateFormats.monthDayTimeFormat),
            timeStartStamp = stamp(day, yearsAgo)
        ).save()
    }

    /**
     * currentList is filled by a list diff off the main thread, so callers read it inside
     * waitUntil.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(fragment: CalendarFragment) =
        (fragment.binding.recyclerView.adapter as BaseAdapter<Schedule>).currentList.map { it.title }

    @Test
    fun marksDaysWithSchedulesAndListsThePickedDay() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Both offsets stay within the month and never hit today or each other. If today is before
        // the 15th, other is at most the 21st; otherwise it is at least the 8th. For example,
        // today 20 gives other 13 and empty 17.
        val other = if (today < 15) today + 7 else today - 7
        val empty = if (today < 15) today + 3 else today - 3
        // The note is saved so that the row's note line "备注：带电脑" can be found later.
        save("开会", today, "带电脑")
        save("体检", other)
        // the same days a year ago are not this year's
        save("去年会议", today, yearsAgo = 1)
        save("去年体检", other, yearsAgo = 1)

        // from the main screen: the perpetual-calendar tab's schedule entry
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects the main screen's second tab, where the open_schedule entry lives.
        chooseTab(main.binding.radio2)
        // The click only records a started activity, so the intent is taken from the shadow and
        // built by hand.
        main.findViewById<View>(R.id.open_schedule)!!.performClick()
        val fragment = ScheduleScreens.page<CalendarFragment>(ScheduleScreens.open(shadowOf(main).nextStartedActivity).get())
        // Only current-month cells with a scheme count, so days of the neighbouring months are
        // left out. The list is in cell order, so the expected days are sorted.
        val marked = ScheduleScreens.days(fragment).filter { it.isCurrentMonth && it.scheme != null }.map { it.day }
        assertEquals(listOf(today, other).sorted(), marked)
        // today's schedules at first, with the note line
        waitUntil { titles(fragment) == listOf("开会") }
        waitUntil { find(fragment.binding.recyclerView, "备注：带电脑") != null }

        // A tap on another marked day replaces the list with that day's one schedule.
        ScheduleScreens.tapDay(fragment, other)
        waitUntil { titles(fragment) == listOf("体检") }
        assertEquals(View.VISIBLE, fragment.binding.scheduleLayout.visibility)
        assertNotNull(find(fragment.binding.recyclerView, "体检"))

        // The empty day's hidden layout is checked right after tapDay's own idle.
        ScheduleScreens.tapDay(fragment, empty)
        assertEquals(View.GONE, fragment.binding.scheduleLayout.visibility)
    }
}
