/*
 * Drives the add-schedule page reached from the calendar tab's top_add button and checks what ends
 * up in the Schedule table and back on the tab. Each test gets a calendar controller opened
 * lazily. openAddPage clicks top_add, pauses the calendar and builds the add page from the started
 * intent, so one test can later resume the calendar to see the saved schedule. Dialogs are reached
 * through dialog, times are set through pickTime, and expected stamps come from at. The three
 * cases are a missing title, a full timed schedule with reminder and repeat, and a lunar all-day
 * date.
 */
package com.gartatra.vote.module.calendar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.DateLunarEntity
import com.gartatra.vote.data.bean.Schedule
import com.gartatra.vote.databinding.DialogSelectTimeSolorBinding
import com.gartatra.vote.module.calendar.ScheduleScreens.click
import com.gartatra.vote.module.calendar.ScheduleScreens.idle
import com.gartatra.vote.module.calendar.ScheduleScreens.rowValue
import com.gartatra.vote.module.calendar.ScheduleScreens.waitUntil
import com.gartatra.vote.util.DateFormats
import com.gartatra.vote.util.dialog.CommonBindDialog
import com.garvevia.base.base.BaseAdapter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.litepal.LitePal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Job 2: add a schedule from the calendar tab's add button; it is saved and shown on its day. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ScheduleAddTest {

    /** What the app's start does (BaseApplication.onCreate), also when the test runs without App. */
    @Before
    fun openDatabase() = LitePal.initialize(RuntimeEnvironment.getApplication())

    /**
     * Lazy, so the calendar activity is only built when a test touches it; the same controller is
     * later resumed to return to the tab.
     */
    private val calendar by lazy { ScheduleScreens.open(CalendarFragment::class.java) }

    /** The add page, opened by the calendar tab's add button. */
    private fun openAddPage(): ScheduleAddFragment {
        calendar.get().findViewById<View>(R.id.top_add)!!.performClick()
        val intent = shadowOf(calendar.get()).nextStartedActivity
        // Pausing the calendar before the add page opens lets calendar.resume() later run the
        // tab's return path, as coming back from the add page would.
        calendar.pause()
        return ScheduleScreens.page(ScheduleScreens.open(intent).get())
    }

    /** The dialog now showing on the page. */
    private fun dialog(page: ScheduleAddFragment): DialogFragment =
        page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }

    /** Picks a time in the time dialog (hour and minute pickers of the date-time picker) and confirms. */
    private fun pickTime(page: ScheduleAddFragment, row: String, hour: Int, minute: Int) {
        rowValue(page.requireView(), row).performClick()
        idle()
        val binding = (dialog(page) as CommonBindDialog).binding as DialogSelectTimeSolorBinding
        // findAll walks the picker depth first, so the first NumberPicker is the hour and the
        // second the minute; the confirm button then writes the row.
        val pickers = ScheduleScreens.findAll(binding.dateTimePicker, NumberPicker::class.java)
        pickers[0].value = hour
        pickers[1].value = minute
        binding.btnConfirm.performClick()
        idle()
    }

    /**
     * Today at hour:minute with seconds and milliseconds zeroed, matching a picker that has no
     * seconds; at(10, 5) is today 10:05:00.000.
     */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun noTitleShowsItsMessage() {
        val page = openAddPage()
        // With no title typed, saving shows the message toast and writes no row.
        click(page.requireView(), "保存")
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertTrue(ScheduleScreens.schedules().isEmpty())
    }

    @Test
    fun addsScheduleWithItsFieldsAndShowsItOnItsDay() {
        // today has nothing yet, so its list is hidden until the new schedule is back
        ScheduleScreens.tapDay(ScheduleScreens.page(calendar.get()), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        val page = openAddPage()
        val root = page.requireView()
        // The type is chosen first because, as the comment below says, the reminder counts back
        // from the start time.
        click(root, "会议")                                   // type 1
        // the reminder first: it counts back from the start time picked after it
        rowValue(root, "提醒").performClick()
        idle()
        // The reminder wheel opens on 提前15分钟 by default, and confirming keeps it.
        assertEquals("提前15分钟", ScheduleScreens.findAll(dialog(page).requireView(), WheelView::class.java).first().getCurrentItem<String>())
        click(dialog(page).requireView(), "确定")
        pickTime(page, "开始时间", 10, 5)
        // The start row shows the picked time in monthDayTimeFormat, which proves the time dialog
        // wrote back.
        assertEquals(DateFormats.formatMillis(at(10, 5), DateFormats.monthDayTimeFormat), rowValue(root, "开始时间").text.toString())
        pickTime(page, "结束时间", 11, 30)
        // typed after the times, so only the repeat's choice carries them to the save
        page.binding.edit1.setText("开会")
        page.binding.edit2.setText("会议室")
        page.binding.edit3.setText("带电脑")

        rowValue(root, "重复").performClick()
        idle()
        val options = ScheduleScreens.findAll(dialog(page).requireView(), RecyclerView::class.java).first()
        // Position 1 of the repeat list is 每天; the rules test shows the full order starting with
        // 不重复.
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // 每天
        click(dialog(page).requireView(), "确定")
        assertEquals("每天", rowValue(root, "重复").text.toString())
        assertEquals("提前15分钟", rowValue(root, "提醒").text.toString())

        click(root, "保存")
        // A successful save finishes the add page's activity.
        assertTrue(page.requireActivity().isFinishing)
        val saved = ScheduleScreens.schedules().single()
        // type 1 comes from the 会议 choice made at the start.
        assertEquals(listOf("开会", "会议室", "带电脑", 1), listOf(saved.title, saved.address, saved.note, saved.type))
        assertEquals(at(10, 5), saved.timeStartStamp)
        assertEquals(DateFormats.formatMillis(at(11, 30), DateFormats.monthDayTimeFormat), saved.timeEnd)
        assertEquals(listOf(1, "每天", "提前15分钟"), listOf(saved.repeat, saved.repeatDes, saved.reminders))
        // The reminder is the start minus 15 minutes: 10:05 minus 900,000 ms, which is 09:50
        // today.
        assertEquals(at(10, 5) - 15 * 60 * 1000, saved.remindTime)
        assertEquals(false, saved.isLunar)

        // back on the calendar tab: today is marked and lists it
        calendar.resume()
        val tab = ScheduleScreens.page<CalendarFragment>(calendar.get())
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Today's cell on the resumed tab now carries the scheme text "1".
        assertEquals("1", ScheduleScreens.days(tab).single { it.isCurrentMonth && it.day == today }.scheme)
        @Suppress("UNCHECKED_CAST")
        waitUntil { (tab.binding.recyclerView.adapter as BaseAdapter<Schedule>).currentList.map { it.title } == listOf("开会") }
        assertEquals(View.VISIBLE, tab.binding.scheduleLayout.visibility)
    }

    @Test
    fun lunarDateIsSavedAsLunar() {
        val page = openAddPage()
        val root = page.requireView()
        click(root, "生日")                                   // type 0: a date, all day
        page.binding.edit1.setText("奶奶生日")
        rowValue(root, "日期").performClick()
        idle()
        val binding = (dialog(page) as CommonBindDialog).binding as DialogSelectTimeSolorBinding
        // For this date-only type, the time part of the dialog is hidden.
        assertEquals(View.GONE, binding.timeSolor.visibility)
        binding.ll2.performClick()                            // 农历
        assertEquals(View.VISIBLE, binding.luanWheelLayout.visibility)
        // the lunar day after today's: a tap one row below the middle of the day wheel
        val dayWheel = ScheduleScreens.findAll(binding.luanWheelLayout, WheelView::class.java)[2]
        // The point is the wheel's middle plus 40 dp in pixels; with density 2 that is 80 px below
        // centre, one row down as the comment above describes.
        val y = dayWheel.height / 2f + 40 * dayWheel.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart reach the wheel as a tap.
        dayWheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, dayWheel.width / 2f, y, 0))
        dayWheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, dayWheel.width / 2f, y, 0))
        // The item is read after the tap, so the checks compare against whatever lunar day the
        // wheel landed on, not a fixed date.
        val picked = dayWheel.getCurrentItem<DateLunarEntity>()
        binding.btnConfirm.performClick()
        idle()
        // The trailing space is part of the expected text, both on the row and in lunarStart.
        val lunarText = "${picked.mLunarYear} ${picked.mLunarMoth}月${picked.mLunarDay} "
        assertEquals(lunarText, rowValue(root, "日期").text.toString())

        click(root, "保存")
        val saved = ScheduleScreens.schedules().single()
        assertEquals(true, saved.isLunar)
        assertEquals(lunarText, saved.lunarStart)
        // clear() zeroes every field, so this is midnight of the picked solar day; moth is 1-based
        // and Calendar months are 0-based, hence the minus one.
        val solar = Calendar.getInstance().apply { clear(); set(picked.year, picked.moth - 1, picked.day) }.timeInMillis
        assertEquals(solar, saved.timeStartStamp)
        // A lunar, all-day start is stored with monthDayFormat, without a time.
        assertEquals(DateFormats.formatMillis(solar, DateFormats.monthDayFormat), saved.timeStart)
    }
}
