/*
 * Drives the ticket refund from the order detail screen, with one single-passenger order booked
 * for user-a on a fresh stub server per test. PayTask's switches decide what the service-fee
 * payment answers. Left unpaid, the app shows its cancel message and never opens the refund
 * dialog. Set paid with notifyUrl on the stub server, the confirmed refund dialog leads to the
 * server refund and the row turning to 已退票. The last test refunds the ticket straight at the train
 * API first, so the app's refund is refused with the server's message. tearDown resets PayTask,
 * signs out and stops the server, because all three persist across tests.
 */
package com.gartatra.vote.module.order

import android.view.View
import auth.AuthStateHolder
import com.alipay.sdk.app.PayTask
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.TicketPassenger
import com.gartatra.vote.module.bus.forgetEarlierScreens
import com.gartatra.vote.module.order.OrderScreens.Companion.ID_1
import com.gartatra.vote.module.order.OrderScreens.Companion.row
import com.gartatra.vote.module.order.OrderScreens.Companion.texts
import com.gartatra.vote.module.order.OrderScreens.Companion.waitFor
import com.gartatra.vote.util.dialog.CommonBindDialog
import com.garvevia.base.base.BaseAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/**
 * Job: refunding a ticket from the order detail: the refund rules, the service fee through the
 * billing stand-in (unpaid: no refund), then the refund dialog and the train API's refund.
 */
@RunWith(RobolectricTestRunner::class)
class RefundTicketTest {
    private lateinit var server: StubServer
    private lateinit var screens: OrderScreens

    @Before
    fun setUp() {
        forgetEarlierScreens()
        server = StubServer.start(0)
        System.setProperty("vote.server.url", server.url())
        screens = OrderScreens(server)
    }

    @After
    fun tearDown() {
        PayTask.setPaid(false)
        PayTask.notifyUrl = null
        AuthStateHolder.loginState.value = null
        server.stop()
    }

    /**
     * Opens position 0, the only order booked in these tests, and waits for its one ticket to
     * show.
     */
    private fun openOrder(code: String): DetailOrderFragment {
        screens.signIn("user-a")
        val detail = screens.openDetail(screens.openOrderListFromMine(), 0)
        waitFor("tickets of $code") { (detail.binding.rvPassenger.adapter as BaseAdapter<*>).itemCount == 1 }
        return detail
    }

    private fun ticketRow(detail: DetailOrderFragment) = row(detail.binding.rvPassenger, 0)

    /**
     * Matches by layout id so the tip and refund dialogs, both CommonBindDialog, aren't confused;
     * the dialog must also be showing.
     */
    private fun shownDialog(detail: DetailOrderFragment, layout: Int): CommonBindDialog {
        waitFor("dialog") {
            detail.childFragmentManager.fragments.any { it is CommonBindDialog && it.layoutId == layout && it.dialog?.isShowing == true }
        }
        // first picks the earliest match if more than one exists.
        return detail.childFragmentManager.fragments.first { it is CommonBindDialog && it.layoutId == layout } as CommonBindDialog
    }

    @Test
    fun refundRulesAndUnpaidFeeRefundsNothing() {
        val code = screens.book("user-a", "张三" to ID_1)
        val detail = openOrder(code)

        ticketRow(detail).findViewById<View>(R.id.tv_refund_desc)!!.performClick()
        val tip = shownDialog(detail, R.layout.dialog_refund_tip)
        // The texts are read from the dialog window's decor view.
        assertTrue(texts(tip.requireDialog().window!!.decorView).contains("退票说明"))
        tip.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Waits for the tip to close before the next click.
        waitFor("tip closed") { tip.dialog?.isShowing != true }

        // the billing stand-in answers unpaid: the cancel message, no refund dialog, no refund
        ticketRow(detail).findViewById<View>(R.id.btn_refund_ticket)!!.performClick()
        waitFor("pay message") { ShadowToast.getTextOfLatestToast() == "您已取消支付" }
        // No refund dialog was ever added, and the server still reports the ticket as issued.
        assertTrue(detail.childFragmentManager.fragments.none { it is CommonBindDialog && it.layoutId == R.layout.dialog_refund_ticket })
        assertEquals(listOf("出票成功"), screens.ticketStates(code))
    }

    @Test
    fun paidFeeThenConfirmedRefundShowsTheTicketRefunded() {
        val code = screens.book("user-a", "张三" to ID_1)
        val detail = openOrder(code)
        // Set after the detail is open and before the refund click; notifyUrl points at the same
        // pay/notify endpoint that book uses.
        PayTask.setPaid(true)
        PayTask.notifyUrl = server.url() + "pay/notify"

        ticketRow(detail).findViewById<View>(R.id.btn_refund_ticket)!!.performClick()
        val dialog = shownDialog(detail, R.layout.dialog_refund_ticket)
        dialog.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()

        waitFor("refund message") { ShadowToast.getTextOfLatestToast() == "申请退票成功，具体退票金额以实际到账为准" }
        // The server changes before the screen does, so the list is awaited separately.
        assertEquals(listOf("已退票"), screens.ticketStates(code))
        waitFor("ticket shown refunded") {
            ((detail.binding.rvPassenger.adapter as BaseAdapter<*>).currentList[0] as TicketPassenger).stateValue == "已退票"
        }
        // The row is looked up again each round, since the adapter may rebind a new view.
        waitFor("refund button hidden") { ticketRow(detail).findViewById<View>(R.id.btn_refund_ticket)!!.visibility == View.GONE }
        assertTrue(texts(ticketRow(detail)).contains("已退票"))
    }

    @Test
    fun refusedRefundShowsTheServersMessage() {
        val code = screens.book("user-a", "张三" to ID_1)
        val detail = openOrder(code)
        // Read before the outside refund, so it matches the issued ticket the screen shows.
        val ticket = (detail.binding.rvPassenger.adapter as BaseAdapter<*>).currentList[0] as TicketPassenger
        // refunded elsewhere meanwhile: the screen still offers the refund
        assertEquals(200, screens.refundElsewhere(code, ticket.id).get("code").asInt)
        PayTask.setPaid(true)
        PayTask.notifyUrl = server.url() + "pay/notify"

        ticketRow(detail).findViewById<View>(R.id.btn_refund_ticket)!!.performClick()
        shownDialog(detail, R.layout.dialog_refund_ticket).requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The toast adds the server's reason after the app's prefix.
        waitFor("refusal message") { ShadowToast.getTextOfLatestToast() == "申请退票失败：该车票当前状态不能退票：已退票" }
    }
}
