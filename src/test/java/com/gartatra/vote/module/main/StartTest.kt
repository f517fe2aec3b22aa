/*
 * Walks SplashActivity's first-run steps and a later start under Robolectric, with a fresh stub
 * server per test whose URL reaches the app through the vote.server.url system property. The first
 * run goes agreement dialog, then the ChannelConfigDialog fragment, then a permission step that
 * ends once a result comes back for the settings activity it started. After that the
 * READ_AND_AGREE preference is set and MainActivity is started. The tests replay that intent into
 * MainActivity to check its tabs and its back handling. Refusing the agreement finishes the splash
 * without saving the flag.
 */
package com.gartatra.vote.module.main

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gartatra.vote.R
import com.gartatra.vote.module.home.HomeFragment
import com.gartatra.vote.module.wnl.WnlHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceHelper
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("vote.server.url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Reads the preferences the app writes, through the Robolectric application.
     */
    private fun prefs() = PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun firstRunStepsThenMainScreenWithTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling lets the splash show its agreement dialog before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        // agreement
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)
        agreement.findViewById<TextView>(R.id.tv_sure)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // channel
        val channel = splash.supportFragmentManager.findFragmentByTag("ChannelConfigDialog") as DialogFragment
        // The confirm id comes from the base module's R, not the app's.
        channel.requireView().findViewById<TextView>(com.garvevia.base.R.id.confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // permission: the settings page opens; coming back ends the step
        val settings = shadowOf(splash).nextStartedActivityForResult
        assertNotNull(settings)
        // Feeding RESULT_OK back for that same intent ends the permission step; the test checks
        // only that the flow moves on.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Set only once all three steps are done; the refusal test checks that it stays false.
        assertTrue(prefs().getBoolean("READ_AND_AGREE", false))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Built from the splash's own intent, so MainActivity gets whatever the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Home is the visible tab at start; radio2 switches to WnlHomeFragment once the looper
        // runs.
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible })
        main.binding.radio2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is WnlHomeFragment && it.isVisible })
    }

    @Test
    fun refusingTheAgreementClosesTheAppAndSavesNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(prefs().getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun laterStartGoesStraightToMainAndDoubleBackExits() {
        // commit() writes synchronously, so the splash sees the flag as soon as it starts.
        prefs().edit().putBoolean("READ_AND_AGREE", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The first back press leaves the activity open and the second finishes it, with no looper
        // run or clock advance between them.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
