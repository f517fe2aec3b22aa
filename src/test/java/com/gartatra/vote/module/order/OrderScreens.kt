/*
 * Helpers for the order tests. They set up server state over plain HTTP and drive the app's
 * screens to reach the order list and detail. book pays first (create a payment, then notify it)
 * and passes that payment's order_no as payId when creating the train order. ticketStates and
 * refundElsewhere read and change server state without going through the app. signIn sets the
 * shared AuthStateHolder, which each test must reset itself. The companion's waitFor, row and
 * texts let tests poll the UI while HTTP answers arrive on background threads.
 */
package com.gartatra.vote.module.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import auth.AuthStateHolder
import com.gartatra.vote.module.bus.chooseTab
import com.gartatra.vote.module.main.MainActivity
import com.gartatra.vote.module.main.MineFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hash.Sha512Hasher
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * What the order tests do: orders booked on the local server for a user (as the booking screen
 * books them), the user signed in, and the order screens opened as the app opens them.
 */
class OrderScreens(private val server: StubServer) {

    /**
     * Only openId varies; the other member fields are fixed, so users are told apart by openId.
     */
    fun signIn(openId: String) {
        AuthStateHolder.loginState.value = MemberUserInfo(
            1001, 25, "U1001", ILoginPlugin.LoginType.QQ, openId, "张三", 1,
            "2030-01-01 00:00:00", "2024-01-01 00:00:00", "2024-01-01 00:00:00", 1
        )
    }

    /** Books G1 北京南 → 上海虹桥 ten days ahead for openId, paid first; returns the orderCode. */
    fun book(openId: String, vararg passengers: Pair<String, String>): String {
        // The reply's data.order_no identifies the payment for the notify and the order.
        val pay = post("pay/order/create", JsonObject().apply {
            addProperty("product_name", "火车票")
            addProperty("amount", 55300)
        }).getAsJsonObject("data").get("order_no").asString
        // The payment is notified before the order is created, and the order refers to it by
        // payId.
        form("pay/notify", "order_no=$pay")
        val list = com.google.gson.JsonArray()
        passengers.forEachIndexed { i, (name, idCard) ->
            list.add(JsonObject().apply {
                // Passenger ids run 1, 2, … in argument order.
                addProperty("id", i + 1)
                addProperty("passengerName", name)
                addProperty("idCard", idCard)
                addProperty("seatType", 1)
            })
        }
        val order = post("order/create", JsonObject().apply {
            addProperty("openId", openId)
            addProperty("payId", pay)
            addProperty("fromStation", "北京南")
            addProperty("toStation", "上海虹桥")
            addProperty("trainNo", "G1")
            // Taken in the Asia/Shanghai zone, so the travel day is ten days ahead there whatever
            // the machine's zone.
            addProperty("travelDate", LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(10).toString())
            addProperty("acceptNoSeat", 1)
            addProperty("contactName", "张三")
            addProperty("contactMobile", "13800138000")
            add("passengers", list)
        })
        // check throws with the server's whole reply when code isn't 200, so a refused booking
        // fails the test at once.
        check(order.get("code").asInt == 200) { order.toString() }
        return order.getAsJsonObject("data").get("orderCode").asString
    }

    /** Refunds a ticket at the train API directly, as another device of the user would. */
    fun refundElsewhere(orderCode: String, ticketId: Int): JsonObject {
        // data is built by hand; the exact string that is signed is the one sent, URL-encoded.
        val data = "{\"orderCode\":$orderCode,\"passengerId\":$ticketId}"
        // The sign is the SHA-512 of data with a fixed text appended.
        val sign = Sha512Hasher.sha512(data + "YOUR_SIGN_SECRET")
        return JsonParser.parseString(
            form("api/open-trains/refund", "appId=0&data=" + URLEncoder.encode(data, "UTF-8") + "&sign=$sign")
        ).asJsonObject
    }

    /** The ticket states of an order on the server. */
    fun ticketStates(orderCode: String): List<String> =
        post("order/detail", JsonObject().apply { addProperty("orderCode", orderCode) })
            .getAsJsonObject("data").getAsJsonArray("passengersList").map { it.asJsonObject.get("stateValue").asString }

    /** The mine tab's "我的订单" row, and the order list it opens. */
    fun openOrderListFromMine(): OrderListFragment {
        // A new MainActivity is built on each call.
        val mineHost = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseTab(mineHost.binding.radio5)
        val mine = mineHost.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding.menuOrder.performClick()
        // The order row's intent is replayed into FragmentAttachActivity, which holds the screen
        // under the attachedFragment tag.
        val started = shadowOf(mineHost).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup().get()
        idle()
        // The cast fails if the row opened something else, as it does when signIn wasn't called
        // first and the login screen starts.
        return host.supportFragmentManager.findFragmentByTag("attachedFragment") as OrderListFragment
    }

    /** Taps an order of the list and opens the detail screen it starts. */
    fun openDetail(list: OrderListFragment, position: Int): DetailOrderFragment {
        // clickRow waits for the row to be laid out before clicking.
        clickRow(list.binding.rvOrder, position)
        val started = shadowOf(list.requireActivity()).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup().get()
        idle()
        return host.supportFragmentManager.findFragmentByTag("attachedFragment") as DetailOrderFragment
    }

    private fun post(path: String, body: JsonObject): JsonObject =
        JsonParser.parseString(send(path, "application/json; charset=utf-8", body.toString())).asJsonObject

    private fun form(path: String, body: String): String =
        send(path, "application/x-www-form-urlencoded; charset=utf-8", body)

    /**
     * For a status of 400 or more, inputStream throws IOException, so a server error fails the
     * caller.
     */
    private fun send(path: String, type: String, body: String): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        // Only the streams are closed; the connection itself is never disconnected.
        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
    }

    companion object {
        const val ID_1 = "11010519491231002X"
        const val ID_2 = "110101199003070011"

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Lets the main looper and the background threads (HTTP) run until cond holds. */
        fun waitFor(what: String, cond: () -> Boolean) {
            // 15 s deadline; each round sleeps 20 ms so background threads can run, then moves the
            // paused main looper on by 50 ms.
            val end = System.currentTimeMillis() + 15_000
            while (!cond()) {
                // Checked only while cond is false, so a condition that already holds returns at
                // once.
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }

        fun clickRow(list: RecyclerView, position: Int) {
            // A holder exists only once the row is laid out.
            waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        /** The row view at position, once laid out. */
        fun row(list: RecyclerView, position: Int): View {
            waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The visible texts under view, in order. */
        fun texts(view: View): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                // A hidden view hides its whole subtree, so texts under it are skipped.
                if (v.visibility != View.VISIBLE) return
                // Blank texts are left out; the walk is depth-first in child order.
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }
    }
}
