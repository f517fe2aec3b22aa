/*
 * Drives the main screen's mine tab under Robolectric against a stub server started fresh for each
 * test, and checks what the header shows and where each menu row leads. setUp clears earlier
 * screens, points the app at the server through the vote.server.url system property and signs out
 * by nulling AuthStateHolder.loginState; tearDown stops the server. openMine builds MainActivity,
 * chooses the radio5 tab and returns its single MineFragment. Signed out, rows lead to the login
 * screen. Signed in, the header reflects the member info and each row starts its screen, a dialog,
 * or a page served by the stub server.
 */
package com.gartatra.vote.module.main

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import com.gartatra.vote.module.bus.forgetEarlierScreens
import java.time.Duration
import android.webkit.WebView
import auth.AuthStateHolder
import com.garvevia.base.R
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.login.LoginDefaultActivity
import com.garvevia.base.page.PageFragment
import com.garvevia.base.page.PrivacyListActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.gartatra.vote.util.dialog.CommonBindDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import com.gartatra.vote.module.bus.chooseTab

/**
 * The mine tab: its header signed out and signed in, and the menu rows opening their screens.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        forgetEarlierScreens()
        // The url() of the started instance is what gets handed on, so the app and the test reach
        // the same server.
        server = StubServer.start(0)
        // Set before any screen is built in these tests, so the app's requests go to this test's
        // server.
        System.setProperty("vote.server.url", server.url())
        // AuthStateHolder is a shared object, so a member left by an earlier test would otherwise
        // carry over; every test starts signed out.
        AuthStateHolder.loginState.value = null
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Runs the main looper's queued tasks, so posted UI work and state observers finish before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's main screen with its mine tab chosen. */
    private fun openMine(): Pair<MainActivity, MineFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseTab(activity.binding.radio5)
        // single() fails the test if the tab shows no MineFragment or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    fun signedOutHeaderAndRowsAskForSignIn() {
        val (activity, mine) = openMine()
        assertEquals("点击登录", mine.binding.tvName.text.toString())

        // Signed out, the order row starts the login activity instead of the order list;
        // nextStartedActivity also consumes that intent, so the next check sees only the next
        // start.
        mine.binding.menuOrder.performClick()
        assertEquals(LoginDefaultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        mine.binding.mineUser.performClick()
        // Unlike for the order row, the looper is run before the header click's start is read.
        idle()
        assertEquals(LoginDefaultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberHeaderAndMenu() {
        val (activity, mine) = openMine()
        // Set after the screen is built, so the header must follow a change of login state and not
        // only the state at creation.
        AuthStateHolder.loginState.value = MemberUserInfo(
            1001, 25, "U1001", ILoginPlugin.LoginType.QQ, "openid", "张三", 1,
            "2030-01-01 00:00:00", "2024-01-01 00:00:00", "2024-01-01 00:00:00", 1
        )
        idle()
        assertEquals("张三", mine.binding.tvName.text.toString())
        // Only the date part of the expiry 2030-01-01 00:00:00 follows the label.
        assertEquals("会员到期日：2030-01-01", mine.binding.mineUser.tvVipCountDay.text.toString())

        mine.binding.menuOrder.performClick()
        // Signed in, these rows are checked by the fragmentClass extra of the started intent
        // rather than by its component.
        assertEquals("com.gartatra.vote.module.order.OrderListFragment",
            shadowOf(activity).nextStartedActivity.getStringExtra("fragmentClass"))
        mine.binding.menuPassenger.performClick()
        assertEquals("com.gartatra.vote.module.passenger.SelectPassengerFragment",
            shadowOf(activity).nextStartedActivity.getStringExtra("fragmentClass"))
        mine.binding.menuPrivacy.performClick()
        assertEquals(PrivacyListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // 联系客服: 复制 copies the service number and closes; 取消 closes
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // Each pass opens a fresh dialog and closes it with one button; the clipboard and toast
        // checks after the loop come from the 复制 pass, so the 取消 pass must leave them unchanged.
        for (button in listOf(com.gartatra.vote.R.id.tv_confirm, com.gartatra.vote.R.id.tv_cancel)) {
            mine.binding.menuService.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // past the row's double-click guard
            // The dialog is a child fragment of the mine fragment; single() also shows that the
            // previous pass left no dialog behind.
            val dialog = mine.childFragmentManager.fragments.filterIsInstance<CommonBindDialog>().single()
            dialog.requireDialog().findViewById<View>(button)!!.performClick()
            idle()
            assertTrue(mine.childFragmentManager.fragments.none { it is CommonBindDialog })
        }
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        // the user agreement opens on the local server
        mine.binding.menuAgreement.performClick()
        // The started intent is replayed into a real FragmentAttachActivity, so the attached page
        // actually loads its URL.
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        idle()
        val loaded = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Only the server URL, the page and the start of the OU query are checked; passing loaded
        // as the message shows the actual URL on failure.
        assertTrue(loaded, loaded.startsWith(server.url() + "user-agreement.html?OU="))
        assertTrue(page.supportFragmentManager.findFragmentByTag("attachedFragment") is PageFragment)
    }
}
