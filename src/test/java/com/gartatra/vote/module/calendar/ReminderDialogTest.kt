/*
 * Checks that CalendarFragment opens with a reminder dialog listing only the schedules due within
 * the week and not yet reminded, and that confirming marks them. Four schedules differ only in
 * remindTime and remindType. The fragment is opened in FragmentAttachActivity, and the showing
 * CommonBindDialog is found among its child fragments. After the confirm click, the database rows
 * are read back and the tab is opened again to see that no dialog appears.
 */
package com.gartatra.vote.module.calendar

import androidx.fragment.app.DialogFragment
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.databinding.DialogShowRemindScheduleBinding
import com.gartatra.vote.module.calendar.ScheduleScreens.find
import com.gartatra.vote.module.calendar.ScheduleScreens.idle
import com.gartatra.vote.util.dialog.CommonBindDialog
import org.litepal.LitePal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 3: the calendar tab's weekly reminder dialog lists the coming reminders; confirming marks them reminded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ReminderDialogTest {

    /** What the app's start does (BaseApplication.onCreate), also when the test runs without App. */
    @Before
    fun openDatabase() = LitePal.initialize(RuntimeEnvironment.getApplication())

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Start text and reminder text are fixed; only the reminder time and whether it was given
     * (remindType 1) vary between rows.
     */
    private fun save(title: String, remindTime: Long, remindType: Int = 0) {
        Schedule(title = title, timeStart = "01-01 09:00", reminders = "提前1天", remindTime = remindTime, remindType = remindType).save()
    }

    /**
     * Null when no dialog among the child fragments is showing, which the last check relies on.
     */
    private fun reminderDialog(fragment: CalendarFragment): CommonBindDialog? =
        fragment.childFragmentManager.fragments.filterIsInstance<CommonBindDialog>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun listsTheWeeksRemindersAndConfirmMarksThemReminded() {
        val now = System.currentTimeMillis()
        // Only this row should be listed: it is two days ahead and not yet reminded. The
        // remindType 1 row and the row with remindTime 0 are left out.
        save("交房租", now + 2 * day)
        save("年检", now + 10 * day)                // after the week
        save("已提醒", now + day, remindType = 1)
        save("不提醒", 0)

        val fragment = ScheduleScreens.page<CalendarFragment>(ScheduleScreens.open(CalendarFragment::class.java).get())
        val dialog = reminderDialog(fragment)!!
        val binding = dialog.binding as DialogShowRemindScheduleBinding
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        assertNotNull(find(binding.recyclerView, "交房租"))

        // The confirm button closes the dialog and writes remindType; idle lets both finish before
        // the checks.
        binding.tvSure.performClick()
        idle()
        assertFalse((dialog as DialogFragment).dialog?.isShowing == true)
        val byTitle = ScheduleScreens.schedules().associateBy { it.title }
        assertEquals(1, byTitle.getValue("交房租").remindType)
        // The row outside the week was not listed, so confirming leaves it at 0.
        assertEquals(0, byTitle.getValue("年检").remindType)

        // nothing left to remind of: the tab opens without the dialog
        val again = ScheduleScreens.page<CalendarFragment>(ScheduleScreens.open(CalendarFragment::class.java).get())
        // With the one due row now at remindType 1, the query finds nothing and no dialog is
        // shown.
        assertTrue(reminderDialog(again) == null)
    }
}
