/*
 * Drives the train detail and the order flow through their UI against a fresh stub server, while a
 * Retrofit client on the same server seeds passengers and reads orders directly. Each test opens
 * tomorrow's G1 detail, picks a seat and the saved passengers, and fills the contact dialog.
 * PayTask.setPaid decides whether payment succeeds, and notifyUrl is set to the server's
 * pay/notify path, the same path notifyPaid posts to. Outcomes are checked through toasts, through
 * whether the detail finishes, and through the member's orders on the server.
 */
package com.gartatra.vote.module.train

import android.view.View
import android.widget.EditText
import auth.AuthStateHolder
import com.alipay.sdk.app.PayTask
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.AddPassengerRequest
import com.gartatra.vote.data.bean.LoginRequest
import com.gartatra.vote.data.bean.OpenIdRequest
import com.gartatra.vote.data.bean.OrderListRequest
import com.gartatra.vote.data.bean.OrderRequest
import com.gartatra.vote.data.bean.Passenger
import com.gartatra.vote.data.bean.Ticket
import com.gartatra.vote.data.net.RetrofitClient
import com.gartatra.vote.data.net.TnBuyTicketApi
import com.gartatra.vote.module.bus.forgetEarlierScreens
import com.gartatra.vote.module.passenger.SelectPassengerFragment
import com.gartatra.vote.module.train.BookingScreen.attached
import com.gartatra.vote.module.train.BookingScreen.chooseSeat
import com.gartatra.vote.module.train.BookingScreen.clickRow
import com.gartatra.vote.module.train.BookingScreen.detail
import com.gartatra.vote.module.train.BookingScreen.findText
import com.gartatra.vote.module.train.BookingScreen.idCard
import com.gartatra.vote.module.train.BookingScreen.idle
import com.gartatra.vote.module.train.BookingScreen.openDetail
import com.gartatra.vote.module.train.BookingScreen.openPassengerList
import com.gartatra.vote.module.train.BookingScreen.rows
import com.gartatra.vote.module.train.BookingScreen.waitFor
import com.gartatra.vote.module.train.BookingScreen.waitForToast
import com.gartatra.vote.util.dialog.CommonBindDialog
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.login.LoginDefaultActivity
import com.garvevia.base.data.bean.OrderCreate
import com.garvevia.base.data.net.BaseApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs: the train detail (seats, prices, amounts) and order now (sign-in, contact dialog, pay,
 * order), with the rules they rest on: unpaid creates nothing, paid creates the order, a failed
 * order refunds the payment.
 */
@RunWith(RobolectricTestRunner::class)
class TrainBookingTest {
    private lateinit var server: StubServer
    /**
     * Talks to the server directly, bypassing the screens, to set up and inspect data.
     */
    private lateinit var tickets: TnBuyTicketApi

    @Before
    fun setUp() {
        forgetEarlierScreens()
        server = StubServer.start(0)
        System.setProperty("vote.server.url", server.url())
        // Built only after the server URL property is set.
        tickets = RetrofitClient.createService(TnBuyTicketApi::class.java, RetrofitClient.serverUrl())
        // Every test starts signed out, and orderNowAsksForSignInFirst relies on that.
        AuthStateHolder.loginState.value = null
        PayTask.setPaid(false)
        PayTask.notifyUrl = server.url() + "pay/notify"
    }

    @After
    fun tearDown() {
        // Reset so that a paid flag or a notify URL does not carry into the next test.
        PayTask.setPaid(false)
        PayTask.notifyUrl = null
        server.stop()
    }

    /** Two passengers of the member, saved on the server in an earlier session. */
    private fun savedPassengers() = runBlocking {
        tickets.passengerAdd(AddPassengerRequest(BookingScreen.member.openid, "王小明", idCard("11010519900307001")))
        tickets.passengerAdd(AddPassengerRequest(BookingScreen.member.openid, "李小红", idCard("31010119851112002")))
    }

    /** The passenger list opened from the detail: all saved passengers ticked and confirmed. */
    private fun chooseAllPassengers(activity: FragmentAttachActivity) {
        val (list, intent) = openPassengerList(activity)
        val fragment = attached<SelectPassengerFragment>(list)
        // Ticks every row; with the two saved passengers this stays under the limit of five.
        for (i in rows(fragment.binding.rvPassenger).indices) clickRow(fragment.binding.rvPassenger, i)
        fragment.binding.btnConfirm.performClick()
        idle()
        assertTrue(list.isFinishing)
        // Robolectric does not deliver activity results on its own, so the list's result code and
        // intent are passed to the detail by hand.
        shadowOf(activity).receiveResult(intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        idle()
    }

    /**
     * Gives the price of the first seat row with that name and throws if there is none.
     */
    private fun seatPrice(activity: FragmentAttachActivity, seatName: String) =
        rows(detail(activity).binding.rvSeat).map { it as Ticket }.first { it.seatName == seatName }.price

    /** Order now, then the contact dialog filled and confirmed. */
    private fun orderNow(activity: FragmentAttachActivity, name: String, mobile: String): CommonBindDialog {
        val fragment = detail(activity)
        findText(activity.window.decorView, "立即预订")!!.performClick()
        // The fields can only be found once the dialog has a view.
        waitFor("contact dialog") { fragment.childFragmentManager.fragments.any { it is CommonBindDialog && it.view != null } }
        val dialog = fragment.childFragmentManager.fragments.first { it is CommonBindDialog } as CommonBindDialog
        dialog.requireView().findViewById<EditText>(R.id.et_name)!!.setText(name)
        dialog.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText(mobile)
        dialog.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        idle()
        // Returned so that a test can cancel a dialog whose fields were refused. Payment and
        // ordering are not awaited here.
        return dialog
    }

    private fun ordersOfMember() = runBlocking {
        // Reads the first page of 20 of the member's orders from the server.
        tickets.orderList(OrderListRequest(BookingScreen.member.openid, 1, 20)).data.records
    }

    @Test
    fun detailShowsTrainSeatsPricesAndAmounts() {
        BookingScreen.signIn()
        savedPassengers()
        val activity = openDetail("G1")
        val fragment = detail(activity)
        val root = activity.window.decorView
        assertEquals("G1", fragment.viewModel.train.value!!.trainNo)
        assertTrue(findText(root, "G1") != null)
        // openDetail asks for tomorrow, which the title names.
        assertTrue(fragment.binding.tvTitle.text.toString().endsWith("明天出发"))

        // every seat of the train with its price
        val seats = rows(fragment.binding.rvSeat).map { it as Ticket }
        assertEquals(listOf("商务座", "一等座", "二等座"), seats.map { it.seatName })
        for (seat in seats) assertTrue(findText(fragment.binding.rvSeat, seat.seatName) != null)

        // a seat and two passengers: ticket amount = price x 2, the total the same (no service fee)
        chooseSeat(activity, "二等座")
        chooseAllPassengers(activity)
        assertEquals(2, rows(fragment.binding.rvAddPassenger).size)
        val price = seatPrice(activity, "二等座")
        // No fee is added, so the total is the seat price times the two passengers.
        assertEquals(price * 2, fragment.viewModel.mTotalPrice.value!!, 0.001)
        assertTrue(findText(root, (price * 2).toString()) != null)
        findText(root, "明细")!!.performClick()
        idle()
        // The breakdown shows the Double form as well; a price of 553.0 would give ¥1106.0.
        assertTrue(findText(root, "¥" + (price * 2)) != null)

        // removing a passenger halves it
        fragment.binding.rvAddPassenger.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.iv_delete)!!.performClick()
        idle()
        assertEquals(1, rows(fragment.binding.rvAddPassenger).size)
        assertEquals(price, fragment.viewModel.mTotalPrice.value!!, 0.001)
    }

    @Test
    fun orderNowAsksForSignInFirst() {
        val activity = openDetail("G1")
        findText(activity.window.decorView, "立即预订")!!.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("请先登录"))
        // The user is signed out, so the order button starts the login screen.
        assertEquals(LoginDefaultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unpaidShowsTheCancelledMessageAndCreatesNoOrder() {
        BookingScreen.signIn()
        savedPassengers()
        val activity = openDetail("G1")
        findText(activity.window.decorView, "立即预订")!!.performClick()
        idle()
        // The checks come in order: seat first, then passengers, then the contact fields.
        assertTrue(ShadowToast.showedToast("请选择席别"))
        chooseSeat(activity, "二等座")
        findText(activity.window.decorView, "立即预订")!!.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("请添加乘车人"))
        chooseAllPassengers(activity)

        // the contact dialog checks its fields
        val empty = orderNow(activity, "", "")
        assertTrue(ShadowToast.showedToast("请填写完整信息"))
        // Each refused dialog is cancelled before the next orderNow, which takes the first
        // CommonBindDialog it finds.
        empty.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        idle()
        // Only the mobile number differs from the accepted attempt below.
        val wrong = orderNow(activity, "张三", "12812345678")
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"))
        wrong.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        idle()

        // the billing stand-in answers unpaid: the app's own message, no order
        orderNow(activity, "张三", "13812345678")
        waitForToast("您已取消支付")
        // Unpaid leaves the detail open and nothing on the server.
        assertFalse(activity.isFinishing)
        assertTrue(ordersOfMember().isEmpty())
    }

    @Test
    fun paidCreatesTheOrder() {
        BookingScreen.signIn()
        savedPassengers()
        PayTask.setPaid(true)
        val activity = openDetail("G1")
        // not seat type 1, which a passenger and the server fall back to
        chooseSeat(activity, "一等座")
        val seat = rows(detail(activity).binding.rvSeat).map { it as Ticket }.single { it.seatName == "一等座" }
        chooseAllPassengers(activity)
        orderNow(activity, "张三", "13812345678")
        // Payment succeeds, the order is placed and the detail then closes.
        waitForToast("已下单，等待出票")
        assertTrue(ShadowToast.showedToast("支付成功"))
        waitFor("detail closed") { activity.isFinishing }

        val orders = ordersOfMember()
        assertEquals(1, orders.size)
        assertEquals("G1", orders[0].trainNo)
        assertEquals(50, orders[0].orderStatus)
        // the detail's day (tomorrow), two passengers in the chosen class
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), orders[0].travelDate)
        assertEquals(seat.price * 2, orders[0].totalAmount, 0.001)
    }

    @Test
    fun aFailedOrderRefundsThePayment() {
        BookingScreen.signIn()
        savedPassengers()
        PayTask.setPaid(true)
        val activity = openDetail("G1")
        // Picks the class with the fewest seats still on sale, so sellOut has the least to buy.
        val seat = rows(detail(activity).binding.rvSeat).map { it as Ticket }
            .filter { it.seatNumber > 0 }.minByOrNull { it.seatNumber }!!
        chooseSeat(activity, seat.seatName)
        chooseAllPassengers(activity)
        // meanwhile another buyer takes every seat of that class
        sellOut(detail(activity).viewModel.train.value!!, seat.seatType)

        // Payment succeeds, but the class is gone by the time the order is placed.
        orderNow(activity, "张三", "13812345678")
        waitForToast("下单失败，已退款")
        assertFalse(activity.isFinishing)
        // The paid order still appears, exactly once, with status 60.
        assertEquals(60, ordersOfMember().single().orderStatus)
    }

    /** Another user orders [seatType] of [train] tomorrow straight on the server until none is left. */
    private fun sellOut(train: com.gartatra.vote.data.bean.Train, seatType: Int) = runBlocking {
        // Payment orders are created through the base API on the same server.
        val pay = RetrofitClient.createService(BaseApi::class.java, RetrofitClient.serverUrl())
        // Signs the other buyer in on the server first; the passengers and orders below use its
        // openid.
        tickets.userLogin(LoginRequest("openid-other", "miniapp", 1, "李四", ""))
        // Five passengers of the other buyer, each with a distinct, valid ID.
        val people = listOf("甲", "乙", "丙", "丁", "戊").mapIndexed { i, n ->
            tickets.passengerAdd(AddPassengerRequest("openid-other", "旅客$n", idCard("4401061990010100$i"))).data
        }
        val date = detailDate()
        // Places orders of five until one is refused, then orders of one until one is refused, so
        // a remainder under five is also bought. With 12 seats left, and a server that refuses
        // orders larger than what remains, that is two orders of five and two orders of one.
        for (size in listOf(5, 1)) {
            while (true) {
                // Each order gets its own payment of 100, marked paid before its order_no is used
                // as the payId.
                val payOrder = pay.createOrder(OrderCreate("火车票", 100)).data
                notifyPaid(payOrder.order_no)
                val result = tickets.createOrder(
                    OrderRequest(
                        openId = "openid-other", payId = payOrder.order_no, fromStation = train.fromStation,
                        toStation = train.toStation, trainNo = train.trainNo, travelDate = date, buyModel = 3,
                        contactName = "李四", contactMobile = "13900000000",
                        passengers = people.take(size).map { it.copy(seatType = seatType) }
                    )
                )
                // Any answer but 200 ends the current size.
                if (result.code != 200) break
            }
        }
    }

    /**
     * Gives tomorrow in zero-padded ISO form: the same day openDetail shows, and the form
     * paidCreatesTheOrder finds on the order.
     */
    private fun detailDate(): String =
        java.time.LocalDate.now().plusDays(1).toString()

    private fun notifyPaid(orderNo: String) {
        // Posts to the same pay/notify path that setUp hands to PayTask.
        val connection = URL(server.url() + "pay/notify").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The form body carries the payment's order_no.
        connection.outputStream.use { it.write("order_no=$orderNo".toByteArray()) }
        // Reading the response code sends the request and waits for the server's answer.
        connection.responseCode
        connection.disconnect()
    }
}
