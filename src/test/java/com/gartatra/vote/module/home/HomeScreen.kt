package com.gartatra.vote.module.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.vote.R
import com.gartatra.vote.data.dao.MyDatabase
import com.gartatra.vote.module.main.MainActivity
import com.garvevia.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What a user does on the home tab, for the tests of the train search and the train list.
 */
class HomeScreen {
    /**
     * Property initializers run before init, so both main and home exist when idle() runs.
     */
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * first throws if no HomeFragment is attached.
     */
    val home: HomeFragment = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    init {
        idle()
    }

    /** The children of the search card: city row, divider, date row, divider, check box, search. */
    private val card get() = home.binding.cbOnlyHigh.parent as ViewGroup
    /**
     * The swap button is the second child of the row holding the departure city.
     */
    val swapButton: View get() = home.binding.tvDepartureCity.parent.let { (it as ViewGroup).getChildAt(1) }
    val dateRow: View get() = card.getChildAt(2)
    val dateText: TextView get() = (dateRow as ViewGroup).getChildAt(0) as TextView
    /**
     * Index 5 is the search button in the card order listed above; changing the card's layout
     * shifts these indices.
     */
    val searchButton: View get() = card.getChildAt(5)

    /** Taps a city view, picks in the city picker, and hands the picker's result back. */
    fun pickCity(cityView: View, pick: (FragmentAttachActivity) -> Unit) {
        cityView.performClick()
        idle()
        // Reading the recorded start also removes it, and the picker is built from that start's
        // intent.
        val started = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(FragmentAttachActivity::class.java, started.intent).setup().get()
        // The city list fills after the screen opens, so wait for rows before picking.
        waitFor("city list") { picker.findViewById<RecyclerView>(R.id.rv_city)!!.adapter!!.itemCount > 0 }
        pick(picker)
        idle()
        // The picker must finish itself after a pick, or no result reaches the home tab.
        check(picker.isFinishing) { "picker still open" }
        // Hands the picker's result code and data to the main screen, as a real return would.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /** In the picker: types a key, searches and taps the first city found. */
    fun searchAndPick(picker: Activity, key: String) {
        picker.findViewById<EditText>(R.id.et_city)!!.setText(key)
        picker.findViewById<View>(R.id.tv_search)!!.performClick()
        val list = picker.findViewById<RecyclerView>(R.id.rv_city)!!
        // Only one to three rows count as the search result; a longer list keeps the wait going.
        waitFor("search result") { list.adapter!!.itemCount in 1..3 }
        clickRow(list, 0)
    }

    /** In the picker: taps a hot city by name. */
    fun pickHot(picker: Activity, name: String) {
        val hot = picker.findViewById<RecyclerView>(R.id.rv_hot_city)!!
        waitFor("hot cities") { hot.adapter!!.itemCount > 0 }
        // Rows can be bound after the count turns nonzero, so the named row is waited for on its
        // own.
        waitFor("hot city $name") { rowWithText(hot, name) != null }
        rowWithText(hot, name)!!.performClick()
    }

    /** The train list the search opened, if any (the picker intents are passed over). */
    fun startedTrainList(): android.content.Intent? {
        // Reads every recorded start, picker intents included, and keeps the last train list; null
        // when none. The starts read here are gone for later calls.
        var found: android.content.Intent? = null
        while (true) {
            val next = shadowOf(main).nextStartedActivity ?: return found
            if (next.getStringExtra("fragmentClass") == com.gartatra.vote.module.train.TrainFragment::class.java.name) {
                found = next
            }
        }
    }

    fun pickRoute(from: String, to: String) {
        pickCity(home.binding.tvDepartureCity) { pickHot(it, from) }
        pickCity(home.binding.tvArrivalCity) { pickHot(it, to) }
    }

    companion object {
        /**
         * Runs only tasks already due and does not move the looper clock.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Lets the main looper and the background threads (Room, HTTP) run until cond holds. */
        fun waitFor(what: String, cond: () -> Boolean) {
            // Fifteen seconds of wall-clock time for the main looper and the background threads
            // together.
            val end = System.currentTimeMillis() + 15_000
            while (!cond()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                Thread.sleep(20)
                // Moves the looper clock 50 ms per turn, so delayed posts also run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }

        fun clickRow(list: RecyclerView, position: Int) {
            // RecyclerView only makes holders for rows it lays out, so scroll to the row first.
            list.scrollToPosition(position)
            waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        fun rowWithText(list: RecyclerView, text: String): View? {
            // Looks only at rows laid out now, not at every adapter item.
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                if (findText(row, text) != null) return row
            }
            return null
        }

        fun findText(view: View, text: String): TextView? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findText(view.getChildAt(i), text)?.let { return it }
                }
            }
            return null
        }

        /** Empties the tables (the database file outlives a test) and closes the database. */
        fun closeDatabase() {
            val db = MyDatabase.get(org.robolectric.RuntimeEnvironment.getApplication())
            // Room refuses clearAllTables on the main thread, so it runs on its own thread, and
            // join waits until it finishes.
            Thread { db.clearAllTables() }.apply { start(); join() }
            db.close()
            MyDatabase.instance = null
        }
    }
}
