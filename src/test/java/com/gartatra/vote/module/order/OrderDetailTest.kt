/*
 * Checks the order detail screen for an order with two passengers booked for user-a on a fresh
 * stub server. The shared OrderScreens helper books the order, signs in, opens the order list from
 * the mine tab and taps its first row. The test then waits for the ticket list to fill before
 * reading any text, because the data arrives over HTTP. tearDown signs out and stops the server.
 */
package com.gartatra.vote.module.order

import android.view.View
import auth.AuthStateHolder
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.TicketPassenger
import com.gartatra.vote.module.bus.forgetEarlierScreens
import com.gartatra.vote.module.order.OrderScreens.Companion.ID_1
import com.gartatra.vote.module.order.OrderScreens.Companion.ID_2
import com.gartatra.vote.module.order.OrderScreens.Companion.row
import com.gartatra.vote.module.order.OrderScreens.Companion.texts
import com.gartatra.vote.module.order.OrderScreens.Companion.waitFor
import com.garvevia.base.base.BaseAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job: an order of the list opens its detail with its passengers and tickets. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private lateinit var server: StubServer
    private lateinit var screens: OrderScreens

    @Before
    fun setUp() {
        forgetEarlierScreens()
        server = StubServer.start(0)
        System.setProperty("vote.server.url", server.url())
        // OrderScreens keeps this server, so its bookings and the app use the same instance.
        screens = OrderScreens(server)
    }

    @After
    fun tearDown() {
        AuthStateHolder.loginState.value = null
        server.stop()
    }

    @Test
    fun detailShowsTheTrainPassengersAndTickets() {
        val code = screens.book("user-a", "张三" to ID_1, "李四" to ID_2)
        screens.signIn("user-a")
        val list = screens.openOrderListFromMine()
        val detail = screens.openDetail(list, 0)

        val tickets = detail.binding.rvPassenger
        // The header is read only after both tickets show, so a slow answer fails as a timeout on
        // tickets.
        waitFor("tickets") { (tickets.adapter as BaseAdapter<*>).itemCount == 2 }
        val header = texts(detail.binding.root)
        // containsAll ignores order and extra texts; 4时28分 is the span from 07:00 to 11:28.
        assertTrue(header.toString(), header.containsAll(listOf("订单号：$code", "已出票", "北京南", "上海虹桥", "G1", "07:00", "11:28", "4时28分")))

        val shown = (tickets.adapter as BaseAdapter<*>).currentList.map { it as TicketPassenger }
        // Passengers keep the order they were booked in.
        assertEquals(listOf("张三", "李四"), shown.map { it.passengerName })
        val first = row(tickets, 0)
        val rowTexts = texts(first)
        // The seat line is built from the ticket's own lastCoach and lastSeat plus the 二等座 label,
        // so it doesn't depend on which seat the server picks.
        assertTrue(rowTexts.toString(), rowTexts.containsAll(listOf("张三", "出票成功", "${shown[0].lastCoach} ${shown[0].lastSeat} 二等座")))
        // A freshly issued ticket shows its refund button.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.btn_refund_ticket)!!.visibility)
    }
}
