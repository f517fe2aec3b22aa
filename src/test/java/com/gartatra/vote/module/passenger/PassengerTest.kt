/*
 * Drives the passenger screens of a booking through their UI against a fresh stub server, with the
 * member signed in: a train detail opens the passenger list, where passengers are added, shown,
 * edited and deleted. Checks made in the app show after idle. Answers from the server arrive off
 * the main looper, so they are awaited with waitForToast or waitFor. The second test ticks past
 * the limit of five and reads the result the list hands back.
 */
package com.gartatra.vote.module.passenger

import android.content.Intent
import android.view.View
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.Passenger
import com.gartatra.vote.module.bus.forgetEarlierScreens
import com.gartatra.vote.module.train.BookingScreen
import com.gartatra.vote.module.train.BookingScreen.addPassenger
import com.gartatra.vote.module.train.BookingScreen.attached
import com.gartatra.vote.module.train.BookingScreen.clickRow
import com.gartatra.vote.module.train.BookingScreen.findText
import com.gartatra.vote.module.train.BookingScreen.idCard
import com.gartatra.vote.module.train.BookingScreen.idle
import com.gartatra.vote.module.train.BookingScreen.open
import com.gartatra.vote.module.train.BookingScreen.openDetail
import com.gartatra.vote.module.train.BookingScreen.openPassengerList
import com.gartatra.vote.module.train.BookingScreen.rows
import com.gartatra.vote.module.train.BookingScreen.waitFor
import com.gartatra.vote.module.train.BookingScreen.waitForToast
import com.gartatra.vote.util.dialog.CommonBindDialog
import auth.AuthStateHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/**
 * Job: the passengers of the booking (list, add with its checks, delete), opened from the train
 * detail.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerTest {
    /**
     * One server per test, so the list starts empty and shows its empty view.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        forgetEarlierScreens()
        server = StubServer.start(0)
        // The URL is read from the running server, so this can only follow start.
        System.setProperty("vote.server.url", server.url())
        BookingScreen.signIn()
    }

    @After
    fun tearDown() {
        // Clears the sign-in so it does not carry into the next test.
        AuthStateHolder.loginState.value = null
        server.stop()
    }

    @Test
    fun addWithItsChecksAndDelete() {
        val (list, _) = openPassengerList(openDetail("G1"))
        val fragment = attached<SelectPassengerFragment>(list)
        assertEquals("选择乘车人", fragment.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.tvEmpty.visibility)

        // the checks: the app's own for empty fields, the server's for the name and the ID number
        val noName = addPassenger(list, "", "")
        // An empty name is refused by the app itself, so draining the main looper is enough here.
        idle()
        assertTrue(ShadowToast.showedToast("请输入乘车人姓名"))
        // Same 17 digits as id below, but ending in 0 where idCard computes 7, so only the check
        // digit is wrong.
        val badId = addPassenger(list, "王小明", "110105199003070010")
        waitForToast("出现问题,身份证号校验位不正确")
        assertTrue(!badId.isFinishing && !noName.isFinishing)

        // a right one is saved, the add screen closes and the list reloads
        val id = idCard("11010519900307001")
        val added = addPassenger(list, "王小明", id)
        waitForToast("乘客保存成功")
        assertTrue(added.isFinishing)
        waitFor("list reloaded") { rows(fragment.binding.rvPassenger).size == 1 }
        val row = fragment.binding.rvPassenger.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(findText(row, "王小明") != null)
        // Only the first and last four of the 18 characters show, here 1101**********0017.
        assertTrue(findText(row, id.take(4) + "**********" + id.takeLast(4)) != null)

        // the same person again: the server's message
        addPassenger(list, "王小明", id)
        waitForToast("出现问题,该乘车人已存在")

        // the edit icon shows the passenger, whose delete asks first
        fragment.binding.rvPassenger.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.iv_edit)!!.performClick()
        // nextStartedActivity takes the intent the edit icon started, which is the add screen in
        // edit mode.
        val shown = open(shadowOf(list).nextStartedActivity)
        val page = attached<AddPassengerFragment>(shown)
        assertEquals("编辑乘客", findText(shown.window.decorView, "编辑乘客")!!.text.toString())
        assertEquals(id, page.viewModel.idData.value)
        page.onClickDelete()
        idle()
        // The confirmation is a CommonBindDialog held in the page's child fragment manager.
        val tip = page.childFragmentManager.fragments.first { it is CommonBindDialog } as CommonBindDialog
        tip.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitForToast("信息删除成功")
        assertTrue(shown.isFinishing)
        waitFor("list reloaded") { rows(fragment.binding.rvPassenger).isEmpty() }
    }

    @Test
    fun atMostFivePassengersAreChosen() {
        val (list, _) = openPassengerList(openDetail("G1"))
        val fragment = attached<SelectPassengerFragment>(list)
        for (i in 0 until 6) {
            // The IDs differ in the 17th digit, 0 to 5, and each gets its own check digit, so none
            // is a duplicate.
            addPassenger(list, "旅客" + "甲乙丙丁戊己"[i], idCard("4401061990010100$i"))
            waitFor("passenger $i") { rows(fragment.binding.rvPassenger).size == i + 1 }
            // ticked as they come: the reload after the next add keeps the earlier ticks
            clickRow(fragment.binding.rvPassenger, i)
        }
        idle()
        // The tick on the sixth row is refused, so five stay ticked.
        assertTrue(ShadowToast.showedToast("最多选择5位乘车人"))
        assertEquals(5, rows(fragment.binding.rvPassenger).count { (it as Passenger).selected.get() })

        fragment.binding.btnConfirm.performClick()
        idle()
        // Confirm puts the ticked passengers in the list's result under passengers.
        assertEquals(5, shadowOf(list).resultIntent.getParcelableArrayListExtra<Passenger>("passengers")!!.size)
    }
}
