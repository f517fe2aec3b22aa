package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import com.gartatra.vote.R
import com.gartatra.vote.module.main.SplashActivity
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.bean.ServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class BackgroundSplashAdTest {
    private val app get() = BaseApplication.application

    @Before
    fun agreed() {
        PreferenceHelper.getPreferences(app).edit().putBoolean("READ_AND_AGREE", true).commit()
    }

    private fun configs(bgStatus: Int, placements: String) = AppConfig(app).saveServiceConfigs(
        listOf(ServiceConfig("bg_splash_ad", "30", bgStatus), ServiceConfig("splash_ad", placements, 1))
    )

    /** The app comes back to the foreground after [seconds] in the background. */
    private fun comeBackAfter(seconds: Long): Intent? {
        val observer = BaseAppBackgroundLifecycleObserverClosure2x1(app)
        observer.lastStopTime = System.currentTimeMillis() - seconds * 1000
        observer.onStart(ProcessLifecycleOwner.get())
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun longAbsenceShowsTheSplashAdThenReturns() {
        configs(1, "b1splash0001")
        val intent = comeBackAfter(31)!!
        assertEquals(BaseSplashActivity.bgSplashAdAction, intent.action)
        // counts the ad views put into the splash's container while it runs
        var adsShown = 0
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) {
                activity.findViewById<ViewGroup>(R.id.ad_layout)?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View?, child: View?) { adsShown++ }
                    override fun onChildViewRemoved(parent: View?, child: View?) {}
                })
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, adsShown)
        assertTrue(splash.isFinishing)
        // back where the user was: the main screen is not opened again
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun keyOffOrShortAbsenceOpensNothing() {
        configs(0, "b1splash0001")
        assertNull(comeBackAfter(31))
        configs(1, "b1splash0001")
        assertNull(comeBackAfter(5))
    }

    @Test
    fun noPlacementIdsClosesTheSplashAtOnce() {
        configs(1, "")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, comeBackAfter(31)).setup().get()
        assertTrue(splash.isFinishing)
        assertEquals(0, splash.findViewById<ViewGroup>(R.id.ad_layout)!!.childCount)
    }
}
