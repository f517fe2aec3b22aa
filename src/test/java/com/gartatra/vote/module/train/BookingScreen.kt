/*
 * Shared steps for the booking tests under Robolectric: they sign the member in, open each screen
 * as a FragmentAttachActivity from the intent the previous one started, and find its fragment by
 * the attach tag. idle only drains the main looper, so anything that waits on HTTP goes through
 * waitFor. Each opener takes the next started intent off the previous activity's shadow, so the
 * calls must follow the order in which the screens start.
 */
package com.gartatra.vote.module.train

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import auth.AuthStateHolder
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.Train
import com.gartatra.vote.module.passenger.AddPassengerFragment
import com.gartatra.vote.module.passenger.SelectPassengerFragment
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/**
 * What a user does on the booking screens: the train list opens a train's detail, the detail opens
 * the passenger list, which opens the add-passenger screen.
 */
object BookingScreen {
    /**
     * Its openid is the key the booking tests use to seed passengers and list orders on the
     * server.
     */
    val member = MemberUserInfo(
        1001, 25, "U1001", ILoginPlugin.LoginType.QQ, "openid-book", "张三", 0,
        null, "2024-01-01 00:00:00", "2024-01-01 00:00:00", 1
    )

    fun signIn() {
        AuthStateHolder.loginState.value = member
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the background threads (HTTP, pay) run until cond holds. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            // Each round sleeps 20 ms to let background threads run, then advances the main looper
            // clock by 50 ms and runs whatever became due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Matches any toast with this text shown so far in the test, not only the latest one.
     */
    fun waitForToast(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text) }

    /**
     * Searches depth-first, checking a parent before its children; the first exact match in child
     * order wins, and null comes back if there is none.
     */
    fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    fun clickRow(list: RecyclerView, position: Int) {
        // A row gets a view holder only once it is laid out on the main looper, hence the wait.
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun rows(list: RecyclerView): List<Any?> = (list.adapter as BaseAdapter<*>).currentList

    /**
     * The cast is unchecked, so a wrong T fails where the caller uses the result.
     */
    fun <T : Fragment> attached(activity: FragmentAttachActivity): T =
        @Suppress("UNCHECKED_CAST") (activity.supportFragmentManager.findFragmentByTag("attachedFragment") as T)

    fun open(intent: Intent): FragmentAttachActivity {
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** yyyy-M-d of today plus [days], the form the train list takes. */
    fun day(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        // Month and day are not zero-padded.
        return SimpleDateFormat("yyyy-M-d").format(calendar.time)
    }

    /** The train list 北京 -> 上海 of tomorrow opens the detail of [trainNo]. */
    fun openDetail(trainNo: String = "G1"): FragmentAttachActivity {
        val app = RuntimeEnvironment.getApplication()
        val list = open(
            Intent(app, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", TrainFragment::class.java.name)
                .putExtra("dCity", "北京").putExtra("aCity", "上海").putExtra("time", day(1))
        )
        val trains = attached<TrainFragment>(list).binding.rvTrain
        // The list loads over HTTP, and waiting first keeps indexOfFirst from giving -1.
        waitFor("trains") { rows(trains).any { (it as Train).trainNo == trainNo } }
        clickRow(trains, rows(trains).indexOfFirst { (it as Train).trainNo == trainNo })
        return open(shadowOf(list).nextStartedActivity)
    }

    fun detail(activity: FragmentAttachActivity) = attached<TrainDetailFragment>(activity)

    /** Taps the seat named [seatName]. */
    fun chooseSeat(activity: FragmentAttachActivity, seatName: String) {
        val seats = detail(activity).binding.rvSeat
        waitFor("seats") { rows(seats).isNotEmpty() }
        clickRow(seats, rows(seats).indexOfFirst { (it as com.gartatra.vote.data.bean.Ticket).seatName == seatName })
        idle()
    }

    /** "添加乘车人" on the detail: the passenger list it opens for a result. */
    fun openPassengerList(activity: FragmentAttachActivity): Pair<FragmentAttachActivity, Intent> {
        findText(activity.window.decorView, "添加乘车人")!!.performClick()
        idle()
        // Returned together with the list so that a test can hand the list's result back through
        // receiveResult.
        val started = shadowOf(activity).nextStartedActivityForResult
        val list = open(started.intent)
        val rv = attached<SelectPassengerFragment>(list).binding.rvPassenger
        // The load ends either with rows or with the empty view. The adapter null check comes
        // first because the cast fails on a null adapter.
        waitFor("passenger list") { rv.adapter != null && (rv.adapter as BaseAdapter<*>).currentList.isNotEmpty() ||
            attached<SelectPassengerFragment>(list).binding.tvEmpty.visibility == View.VISIBLE }
        return list to started.intent
    }

    /** On the passenger list: "添加乘车人" opens the add screen, where a name and an ID number are submitted. */
    fun addPassenger(list: FragmentAttachActivity, name: String, idCard: String): FragmentAttachActivity {
        attached<SelectPassengerFragment>(list).binding.topAdd.performClick()
        val add = open(shadowOf(list).nextStartedActivity)
        val fragment = attached<AddPassengerFragment>(add)
        val fields = ArrayList<EditText>()
        // The EditTexts are gathered in layout order: the first takes the name, the second the ID
        // number.
        collect(fragment.binding.llInfo, fields)
        fields[0].setText(name)
        fields[1].setText(idCard)
        // Returns without waiting for the server, so callers await the toast and then check
        // isFinishing.
        findText(add.window.decorView, "保存")!!.performClick()
        return add
    }

    private fun collect(view: View, into: MutableList<EditText>) {
        if (view is EditText) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /** An 18-digit ID number with a right check digit for the 17 digits given. */
    fun idCard(digits17: String): String {
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Each digit is multiplied by its weight and the products are summed; the sum modulo 11
        // picks the check character.
        val sum = digits17.indices.sumOf { (digits17[it] - '0') * weights[it] }
        // For 11010519900307001 the sum is 170, and 170 % 11 = 5. Index 5 of the string is 7,
        // which gives 110105199003070017.
        return digits17 + "10X98765432"[sum % 11]
    }
}
