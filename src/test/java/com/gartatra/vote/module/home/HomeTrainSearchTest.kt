/*
 * Tests the home tab's train search through HomeScreen: picking cities in the picker activity,
 * swapping them, choosing a date, the high-speed filter, and validation messages. Each test starts
 * a StubServer and puts its URL in the system property vote.server.url. The Room database is
 * emptied before and after the test. Results are read from the intent the search starts (via
 * startedTrainList) and from the history table queried through the DAO.
 */
package com.gartatra.vote.module.home

import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.gartatra.vote.data.dao.MyDatabase
import com.gartatra.vote.module.home.HomeScreen.Companion.findText
import com.gartatra.vote.module.home.HomeScreen.Companion.idle
import com.gartatra.vote.module.home.HomeScreen.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** Job: the train search on the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class HomeTrainSearchTest {
    /**
     * Started fresh for each test in startServer and stopped in stop.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // The database file outlives a test, so its tables are emptied first, before any
        // HomeScreen is built in the test.
        HomeScreen.closeDatabase()
        server = StubServer.start(0)
        // Set before any screen is built, so the screens built later in the test see the stub's
        // URL.
        System.setProperty("vote.server.url", server.url())
    }

    @After
    fun stop() {
        // Empties the tables again so the next test starts without this one's history.
        HomeScreen.closeDatabase()
        server.stop()
    }

    /**
     * Blocks the test thread until the history DAO returns its rows.
     */
    private fun history() = runBlocking {
        MyDatabase.get(RuntimeEnvironment.getApplication()).getHistoryDao().getAll()
    }

    /**
     * Day and month are written without padding, so the 5th is "5", as the app's selectedDate and
     * the time extra are compared with it.
     */
    private fun dayAfterTomorrow(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 2)
        return SimpleDateFormat("yyyy-M-d").format(calendar.time)
    }

    @Test
    fun pickCitiesSwapDateHighSpeedThenSearch() {
        val screen = HomeScreen()
        val binding = screen.home.binding
        // departure by search on pinyin, arrival from the hot cities
        screen.pickCity(binding.tvDepartureCity) { screen.searchAndPick(it, "beij") }
        screen.pickCity(binding.tvArrivalCity) { screen.pickHot(it, "上海") }
        assertEquals("北京", binding.tvDepartureCity.text.toString())
        assertEquals("上海", binding.tvArrivalCity.text.toString())

        // swap: the two views trade places
        screen.swapButton.performClick()
        // 500 ms of looper time lets the swap animation move the views; a positive translationX on
        // the departure view shows it moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(binding.tvDepartureCity.translationX > 0)

        // date dialog: the day after tomorrow
        screen.dateRow.performClick()
        idle()
        // The date dialog is found by its "calendar" tag.
        val dialog = screen.home.childFragmentManager.findFragmentByTag("calendar") as DialogFragment
        val months = dialog.requireView().findViewById<ListView>(com.gartatra.vote.R.id.lv_calendar)!!
        // The month ListView must lay out its rows before the 后天 cell can be found.
        waitFor("month rows") { months.childCount > 0 }
        findText(months, "后天")!!.performClick()
        dialog.requireView().findViewById<View>(com.gartatra.vote.R.id.tv_confirm)!!.performClick()
        idle()
        assertEquals(dayAfterTomorrow(), screen.home.viewModel.selectedDate)
        assertTrue(screen.dateText.text.endsWith("后天"))

        // Checking the high-speed box makes the search send isHigh as 1.
        binding.cbOnlyHigh.performClick()
        screen.searchButton.performClick()
        idle()

        // the train list opens for 上海 -> 北京 (swapped), high-speed only, on the chosen day
        val next = screen.startedTrainList()!!
        assertEquals("上海", next.getStringExtra("dCity"))
        assertEquals("北京", next.getStringExtra("aCity"))
        assertEquals(dayAfterTomorrow(), next.getStringExtra("time"))
        assertEquals(1, next.getIntExtra("isHigh", 0))
        // and the search is in the history list
        waitFor("history row") { binding.rvHistory.adapter!!.itemCount == 1 }
        // Exactly one history row is saved, and it holds the swapped route.
        assertEquals(listOf("上海" to "北京"), history().map { it.departureCity to it.arrivalCity })
    }

    @Test
    fun historySavedOncePerSearch() {
        val screen = HomeScreen()
        screen.pickRoute("北京", "上海")
        screen.searchButton.performClick()
        // Each search waits for its own row before the next route is picked.
        waitFor("first row") { history().size == 1 }
        screen.pickRoute("广州", "深圳")
        screen.searchButton.performClick()
        waitFor("second row") { history().size == 2 }
        // Extra looper time is let run so a late second write for either search would show up
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(2, history().size)
        // each history row fills its own route back in
        waitFor("history rows") { screen.home.binding.rvHistory.adapter!!.itemCount == 2 }
        val routes = (0 until 2).map {
            // Both city fields are cleared before each row click, so the text read back can only
            // come from that row.
            screen.home.binding.tvDepartureCity.text = ""
            screen.home.binding.tvArrivalCity.text = ""
            HomeScreen.clickRow(screen.home.binding.rvHistory, it)
            screen.home.binding.tvDepartureCity.text.toString() + "-" + screen.home.binding.tvArrivalCity.text
        }
        // The routes are compared as a set, because the order of the history rows is not checked.
        assertEquals(setOf("北京-上海", "广州-深圳"), routes.toSet())
    }

    @Test
    fun sameCityShowsItsMessageAndSearchesNothing() {
        val screen = HomeScreen()
        // Picking the same city on both ends makes the search show its message. It starts no train
        // list and saves no history.
        screen.pickRoute("北京", "北京")
        screen.searchButton.performClick()
        idle()
        assertEquals("出发城市和到达城市不能相同", ShadowToast.getTextOfLatestToast())
        assertNull(screen.startedTrainList())
        assertTrue(history().isEmpty())
    }

    @Test
    fun emptyCityShowsItsMessage() {
        val screen = HomeScreen()
        // With no cities picked, the departure message comes first; after a departure is picked,
        // the arrival message follows.
        screen.searchButton.performClick()
        idle()
        assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast())
        screen.pickCity(screen.home.binding.tvDepartureCity) { screen.pickHot(it, "广州") }
        screen.searchButton.performClick()
        idle()
        assertEquals("请选择到达城市", ShadowToast.getTextOfLatestToast())
        assertNull(screen.startedTrainList())
    }
}
