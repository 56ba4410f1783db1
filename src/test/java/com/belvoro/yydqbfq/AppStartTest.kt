/*
 * Robolectric tests of the start path a user meets: the launcher intent to SplashActivity, the
 * splash handing off to MainActivity, the backup splash ad after a render failure, recreation
 * during ad load, the offline dialog and the double back press. The tests wait on started
 * activities, logs and the requests the rule's server received rather than on fixed delays.
 */
package com.belvoro.yydqbfq

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import org.robolectric.RuntimeEnvironment
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.activity.SplashActivity
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences

/** The start as a user meets it: the launcher, the splash, the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val api = MusicApi()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun coldStartFromLauncherReachesMainScreen() {
        // The launcher entry must resolve to SplashActivity, and that same intent is used to build
        // it.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        println("Screen: ${splash.javaClass.simpleName}")
        // The splash ends by starting MainActivity and finishing itself, and by then app_process
        // reads 1. privacyId is written later, which is why the test waits for it.
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals("1", AppPreferences.getInstance().getString("app_process"))
        runUntil { BaseModuleSpUtils.getInstance().getString("privacyId") == "8866" }
        assertEquals("8866", BaseModuleSpUtils.getInstance().getString("privacyId"))

        // MainActivity is built from the very intent the splash started, so its first page must be
        // IndexFragment at pager position 0.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        val page = main.supportFragmentManager.fragments.first()
        println("Screen: ${main.javaClass.simpleName}, page ${page.javaClass.simpleName}")
        assertTrue(page is IndexFragment)
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    @Test
    fun aMainSplashAdThatFailsToRenderGivesWayToTheBackup() {
        // Only the main slot's render fails, and the try/finally clears it so other tests get
        // normal rendering.
        TTAdSdk.setRenderFail("YOUR_MAIN_SPLASH_CODE_ID")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            runUntil { shadowOf(splash).peekNextStartedActivity() != null }
            // The test waits for a request containing B0103 and passes only if such a request also
            // names the backup slot.
            runUntil { api.server.received().any { "B0103" in it } }
            assertTrue(api.server.received().any { "B0103" in it && "YOUR_BACKUP_SPLASH_CODE_ID" in it })
        } finally {
            TTAdSdk.setRenderFail(null)
        }
    }

    @Test
    fun turningThePhoneWhileTheSplashAdsLoadOpensTheMainScreenOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val loading = { ShadowLog.getLogsForTag("DoubleSplashAd").any { it.msg == "开始加载广告" } }
        // Main looper tasks run one at a time, at most 2000, until the DoubleSplashAd tag logs the
        // awaited line, so recreation happens mid-load.
        repeat(2000) { if (!loading()) { shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(5) } }
        splash.recreate()
        runUntil { splash.get().isFinishing }
        advance(1000)
        // nextStartedActivity consumes what it returns, so getting MainActivity and then null
        // proves exactly one start despite recreation.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun withoutNetworkTheSplashShowsTheBlockingDialog() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the splash show its dialog, which must not be
        // cancelable, and no activity may start.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both presses come with no clock move between them. The first only shows the toast, and
        // the second finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
