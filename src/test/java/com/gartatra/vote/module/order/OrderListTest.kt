/*
 * Checks the signed-in user's order list, reached from the mine tab, against orders booked on a
 * fresh stub server. Bookings for user-b are mixed in to show that only user-a's orders appear,
 * newest first. The refresh check calls the SwipeRefreshLayout's listener, read by reflection, and
 * then waits for the new order and for the spinner to stop. The empty-view test also signs out
 * while the list is open, and the paging test books 21 orders to see that only the first page of
 * 20 loads. tearDown signs out and stops the server.
 */
package com.gartatra.vote.module.order

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import auth.AuthStateHolder
import com.gartatra.vote.data.bean.Order
import com.gartatra.vote.module.bus.forgetEarlierScreens
import com.gartatra.vote.module.order.OrderScreens.Companion.ID_1
import com.gartatra.vote.module.order.OrderScreens.Companion.ID_2
import com.gartatra.vote.module.order.OrderScreens.Companion.row
import com.gartatra.vote.module.order.OrderScreens.Companion.texts
import com.gartatra.vote.module.order.OrderScreens.Companion.waitFor
import com.garvevia.base.base.BaseAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Job: the signed-in user's order list (from the mine tab), pull to refresh, the empty view, paging. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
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
        AuthStateHolder.loginState.value = null
        server.stop()
    }

    /**
     * Reads what the adapter holds, not the laid-out rows.
     */
    private fun shownOrders(list: OrderListFragment): List<Order> =
        (list.binding.rvOrder.adapter as BaseAdapter<*>).currentList.map { it as Order }

    @Test
    fun theUsersOrdersNewestFirstAndPullToRefresh() {
        val first = screens.book("user-a", "张三" to ID_1)
        val second = screens.book("user-a", "李四" to ID_2)
        screens.book("user-b", "王五" to ID_1)
        screens.signIn("user-a")

        val list = screens.openOrderListFromMine()
        waitFor("orders") { shownOrders(list).size == 2 }
        // second was booked after first, so newest first puts it on top.
        assertEquals(listOf(second, first), shownOrders(list).map { it.orderCode })
        assertEquals(View.GONE, list.binding.tvEmpty.visibility)
        val rowTexts = texts(row(list.binding.rvOrder, 0))
        assertTrue(rowTexts.toString(), rowTexts.contains("G1 北京南-上海虹桥"))
        assertTrue(rowTexts.toString(), rowTexts.contains("已出票"))
        // The row shows thirdOrderCode, not orderCode.
        assertTrue(rowTexts.toString(), rowTexts.contains("订单号：" + shownOrders(list)[0].thirdOrderCode))

        // a new booking shows after a pull to refresh, and the spinner stops
        val third = screens.book("user-a", "张三" to ID_1)
        // Set first, as a real pull would, so the later wait can see the list turn it off.
        list.binding.swipeRefresh.isRefreshing = true
        // onRefresh is called directly because no pull gesture is simulated.
        refreshListener(list.binding.swipeRefresh).onRefresh()
        waitFor("refreshed orders") { shownOrders(list).size == 3 }
        assertEquals(third, shownOrders(list)[0].orderCode)
        waitFor("spinner stopped") { !list.binding.swipeRefresh.isRefreshing }
    }

    @Test
    fun noOrdersShowsTheEmptyView() {
        screens.book("user-b", "王五" to ID_1)
        screens.signIn("user-a")
        val list = screens.openOrderListFromMine()
        // user-b's order doesn't count for user-a, so the list is empty.
        waitFor("empty view") { list.binding.tvEmpty.visibility == View.VISIBLE }
        assertTrue(shownOrders(list).isEmpty())

        // signing out empties the list and asks for a sign-in
        AuthStateHolder.loginState.value = null
        waitFor("sign-in message") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertEquals(View.VISIBLE, list.binding.tvEmpty.visibility)
    }

    @Test
    fun onlyTheFirstPageOfTwentyNewestOrders() {
        // codes[0] is the oldest of 21 bookings; reversed().take(20) keeps bookings 21 down to 2,
        // so only the first booking is left off.
        val codes = (1..21).map { screens.book("user-a", "张三" to ID_1) }
        screens.signIn("user-a")
        val list = screens.openOrderListFromMine()
        waitFor("orders") { shownOrders(list).isNotEmpty() }
        assertEquals(codes.reversed().take(20), shownOrders(list).map { it.orderCode })
        assertFalse(shownOrders(list).any { it.orderCode == codes[0] })
    }

    private fun refreshListener(layout: SwipeRefreshLayout): SwipeRefreshLayout.OnRefreshListener {
        // mListener is SwipeRefreshLayout's private field; the cast throws if no listener was set.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        return field.get(layout) as SwipeRefreshLayout.OnRefreshListener
    }
}
