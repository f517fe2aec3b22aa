package com.gartatra.vote.module.calendar

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.module.view.CustomMonthView
import com.garvevia.base.base.FragmentAttachActivity
import com.haibin.calendarview.BaseView
import com.haibin.calendarview.Calendar
import org.litepal.LitePal
import org.litepal.extension.findAll
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens the schedule screens in the app's FragmentAttachActivity and works them as a user would. */
object ScheduleScreens {

    /** Runs the main thread's tasks, frames included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Idles the main looper until [done] (list diffs run on a background thread). */
    fun waitUntil(seen: () -> Any? = { null }, done: () -> Boolean) {
        // A five-second deadline on nanoTime, which does not jump when the wall clock is changed.
        val end = System.nanoTime() + 5_000_000_000L
        while (true) {
            // Idles before each check, so results posted from a background thread reach the views
            // first.
            idle()
            if (done()) return
            // seen() is evaluated only on timeout, to report what was last observed.
            check(System.nanoTime() < end) { "timed out, seen: ${seen()}" }
            // idle() only moves the looper's clock; a real sleep gives background threads time to
            // finish.
            Thread.sleep(10)
        }
    }

    /**
     * FragmentAttachActivity is told which fragment to show through the "fragmentClass" extra.
     */
    fun open(fragmentClass: Class<out Fragment>): ActivityController<FragmentAttachActivity> =
        open(Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", fragmentClass.name))

    /**
     * setup() runs create, start and resume; idle() then flushes what those posted.
     */
    fun open(intent: Intent): ActivityController<FragmentAttachActivity> =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().also { idle() }

    /**
     * Unchecked cast: a wrong T only fails where the caller first uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> page(activity: FragmentActivity): T =
        activity.supportFragmentManager.findFragmentByTag("attachedFragment") as T

    fun schedules(): List<Schedule> = LitePal.findAll<Schedule>()

    /** The first view under [root] showing [text] (or with it as content description) that [pick] accepts. */
    fun find(root: View, text: String, pick: (View) -> Boolean = { true }): View? {
        // Depth first, parent before children; pick only filters views whose text or description
        // already matches.
        if ((root is TextView && root.text.toString() == text || root.contentDescription == text) && pick(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, pick)?.let { return it }
        return null
    }

    fun click(root: View, text: String) {
        // find throws if nothing shows the text, and check fails if the view has no click
        // listener.
        check(find(root, text)!!.performClick())
        idle()
    }

    /** The value text of a row of the add page, next to its label. */
    fun rowValue(root: View, label: String): TextView =
        (find(root, label)!!.parent as ViewGroup).getChildAt(1) as TextView

    /**
     * A matching view is returned without searching its own children.
     */
    fun <T : View> findAll(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { findAll(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The days of the month page the calendar tab shows. */
    @Suppress("UNCHECKED_CAST")
    fun days(fragment: CalendarFragment): List<Calendar> {
        // mItems is private in BaseView and read by reflection, so renaming it in the library
        // breaks this.
        val items = BaseView::class.java.getDeclaredField("mItems").apply { isAccessible = true }
        return items.get(monthView(fragment)) as List<Calendar>
    }

    fun monthView(fragment: CalendarFragment): CustomMonthView =
        findAll(fragment.binding.calendarView, CustomMonthView::class.java).first()

    /** Taps a day of the shown month on the month page. */
    fun tapDay(fragment: CalendarFragment, day: Int) {
        val monthView = monthView(fragment)
        // Only days of the shown month count; days of the months before and after fill the same
        // grid.
        val index = days(fragment).indexOfFirst { it.isCurrentMonth && it.day == day }
        // The page is a 7 by 6 grid; the tap lands in the middle of the cell. For example, index 9
        // gives column 2, row 1, and x = width / 7 * 2.5.
        val x = monthView.width / 7f * (index % 7 + 0.5f)
        val y = monthView.height / 6f * (index / 7 + 0.5f)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap.
        monthView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        monthView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
