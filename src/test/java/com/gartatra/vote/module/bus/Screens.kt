package com.gartatra.vote.module.bus

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import auth.AuthStateHolder
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.base.base.BackgroundSplashAdObserver
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moving on, until [done] holds; network answers arrive from other
 * threads.
 */
fun waitUntil(what: String, done: () -> Boolean) {
    // The 15 s limit is wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 15000
    while (true) {
        // idleFor moves the looper clock 20 ms on, so delayed posts run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // A real sleep lets the answers on other threads arrive.
        Thread.sleep(20)
    }
}

/** Taps a bottom tab of the main screen and lets the fragment switch it commits run. */
fun chooseTab(tab: View) {
    tab.performClick()
    // idle() runs the fragment transaction the click posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lays the view out at phone size, so lists bind their rows. */
fun layOut(root: View) {
    // twice: the rows bind their items on the looper between the passes
    repeat(2) {
        // 720 x 2400 px, exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 2400)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The lifecycle library keeps its first AndroidViewModelFactory, and with it the Application of the
 * first test in this JVM, while Robolectric makes a new Application for every test. Dropped, so a
 * view model from the default factory (WeatherViewModel) reads this test's preferences.
 */
fun forgetOldApplication() {
    // With the static field null, the next request makes a new factory for the current
    // Application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
}

/**
 * A new process has no screens yet. The screens of earlier tests in this JVM still observe the
 * process-wide sign-in state, and a sign-in here would have them reload from their stopped servers,
 * whose failure toasts then land in this test: their observers are dropped.
 */
fun forgetEarlierScreens() {
    @Suppress("UNCHECKED_CAST")
    val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        .get(AuthStateHolder.loginState) as Iterable<Map.Entry<Observer<in MemberUserInfo?>, *>>
    // The keys are copied first, as removing while walking the live map would break the walk.
    observers.map { it.key }.forEach { AuthStateHolder.loginState.removeObserver(it) }
}

/**
 * What Android does at process start, before the Application's onCreate returns: it creates the
 * content providers the app's manifest declares (androidx-startup's, which starts the process
 * lifecycle). Robolectric creates one only when something asks for it. What an earlier test in this
 * JVM left in the process-wide objects is dropped first, as a new process has none: startup's
 * initializers, the process lifecycle's activity counts and the observers of earlier applications.
 */
fun createManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    // Without sInstance the next AppInitializer starts with no initializers run.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val owner = ProcessLifecycleOwner.get()
    // The counts of a process with no started activity; pauseSent and stopSent true so no pause or
    // stop is sent again.
    for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }
    @Suppress("UNCHECKED_CAST")
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
        .get(owner.lifecycle) as Iterable<Map.Entry<LifecycleObserver, *>>
    // The observer made for this test's Application is kept.
    observers.map { it.key }.filter { it is BackgroundSplashAdObserver && it.application !== app }
        .forEach { owner.lifecycle.removeObserver(it) }
    // orEmpty: the manifest may declare no providers.
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
    }
}

/**
 * The stub server counts days in China time, as a phone there does; the app's day labels follow
 * the phone's zone.
 */
fun useChinaTime(): java.util.TimeZone {
    val before = java.util.TimeZone.getDefault()
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"))
    // The caller gets the old zone back to restore it.
    return before
}

/** The texts of the visible views under [root], in layout order. */
fun texts(root: View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        // A hidden view hides its whole subtree, even children marked visible.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/**
 * Depth first, first exact match; unlike texts() it ignores visibility.
 */
fun viewWithText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
    return null
}
