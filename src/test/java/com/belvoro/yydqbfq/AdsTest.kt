/*
 * Robolectric tests for the tab reward ads on the main screen. Selecting a tab loads its ad and
 * marks the tab used in AppPreferences. With TTAdSdk set to no fill, the create-list action falls
 * back to opening the create screen directly, and only once. The no-fill switch is global, so
 * tearDown clears it after every test.
 */
package com.belvoro.yydqbfq

import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hbytfy.mkbfq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences

/** The tab reward ads, and the fallbacks when no ad fills. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val api = MusicApi()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getInstance()

    @After
    fun tearDown() {
        TTAdSdk.setNoFill(false)
    }

    @Test
    fun aTabRewardAdIsLoadedOnceThenMarkedUsed() {
        // app_process is written before MainActivity is built, so the screen starts with it
        // already set.
        prefs.putString("app_process", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(prefs.getBoolean("is_used_tab2"))
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_jingxuan
        // The mark comes after the load, so the test waits for the flag; only tab2 is marked and
        // tab3 stays unused.
        runUntil { prefs.getBoolean("is_used_tab2") }
        assertEquals("tab2", main.currentTab)
        assertTrue(prefs.getBoolean("is_used_tab2"))
        assertFalse(prefs.getBoolean("is_used_tab3"))
    }

    @Test
    fun withoutAnAdTheCreateListFallbackOpensTheCreateScreenOnce() {
        prefs.putString("app_process", "1")
        TTAdSdk.setNoFill(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_gedan
        runUntil { main.supportFragmentManager.fragments.any { it is SingerListFragment && it.isResumed } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<SingerListFragment>().first()
        // Earlier starts are cleared so the next started activity is the one caused by the click.
        shadowOf(app).clearNextStartedActivities()
        page.binding.rvAddList.performClick()
        runUntil { shadowOf(main).peekNextStartedActivity() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(CreatSongListActivity::class.java.name, request.intent.component!!.className)
        TTAdSdk.setNoFill(false) // the list is saved, and the ad after it (slot 55) is shown and closed
        val screen = Robolectric.buildActivity(CreatSongListActivity::class.java, request.intent).setup().get()
        screen.binding.edtName.setText("新歌单")
        screen.binding.tvSave.performClick()
        // The screen's result is delivered by hand and then a second of clock passes; no second
        // request for a result may follow.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        advance(1000)
        assertEquals(null, shadowOf(main).peekNextStartedActivityForResult())
    }
}
