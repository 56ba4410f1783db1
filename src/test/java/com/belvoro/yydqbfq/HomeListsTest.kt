/*
 * Robolectric tests for the home pages and the music list screen, fed by the songs the rule's
 * server returns and cached in LitePal. They cover tab labels, the recommend and category lists,
 * caching without duplicates, the rank layout, loading from cache with the server stopped, an
 * empty category, the home feed ads after tab switches, and the guide and agreement dialogs. The
 * helpers build MainActivity with a given app_process value, or MusicListActivity for a category.
 */
package com.belvoro.yydqbfq

import android.content.Intent
import android.view.View
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hbytfy.mkbfq.R
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import dialog.AgreementDialog
import dialog.GuideDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPreferences

/** The home pages and the music list screen, on the songs the music API stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    @get:Rule
    val api = MusicApi()

    @After
    fun tearDown() = TTAdSdk.setNoFill(false)

    private fun mainScreen(appProcess: String): IndexFragment {
        // app_process is stored before the activity is built. The first fragment is awaited and
        // cast to IndexFragment, so a different first page fails the cast.
        AppPreferences.getInstance().putString("app_process", appProcess)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        return main.supportFragmentManager.fragments.first() as IndexFragment
    }

    private fun musicList(category: String): MusicListActivity {
        // The category extra alone decides what the screen loads.
        val intent = Intent(RuntimeEnvironment.getApplication(), MusicListActivity::class.java).putExtra("category", category)
        return Robolectric.buildActivity(MusicListActivity::class.java, intent).setup().get()
    }

    @Test
    fun homePagesShowTheirLabelsAndTheRecommendList() {
        val index = mainScreen("0")
        val tabs = index.binding.tabLayout
        assertEquals("推荐", tabs.getTabAt(0)!!.text)
        assertEquals("排行", tabs.getTabAt(2)!!.text)
        val recommend = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().first()
        // 24 songs reach the recommend adapter, and the same 24 reach the today-recommend layout
        // as child views.
        runUntil { recommend.adapter!!.items.isNotEmpty() }
        assertEquals(24, recommend.adapter!!.items.size)
        assertEquals(24, recommend.binding.layoutTodayRecommend.childCount)
    }

    @Test
    fun categoryPageShowsOnlyItsCategoryAndEachSongIsCachedOnce() {
        val index = mainScreen("0")
        val recommend = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().first()
        index.binding.viewPager.currentItem = 1
        // Both lists must be loaded. The category page at position 1 holds 5 songs, all in its
        // category, while the LitePal table holds 24 rows, so songs loaded by both pages are
        // stored once.
        runUntil { recommend.adapter!!.items.isNotEmpty() && index.childFragmentManager.fragments.any { it is CategoryFragment && it.adapter?.items?.isNotEmpty() == true } }
        val page = index.childFragmentManager.fragments.filterIsInstance<CategoryFragment>().first { it.adapter!!.items.isNotEmpty() }
        assertEquals(5, page.adapter!!.items.size)
        assertTrue(page.adapter!!.items.all { it.category!!.contains("流行") })
        assertEquals(24, LitePal.findAll(MusicListBean::class.java).size)
        // A list screen for the same category shows the same 5 songs.
        val screen = musicList("流行")
        runUntil { screen.listAdapter!!.items.isNotEmpty() }
        assertEquals(5, screen.listAdapter!!.items.size)
    }

    @Test
    fun homeTabsReachTheShownPageAfterAReturnToHome() {
        TTAdSdk.setNoFill(true)
        AppPreferences.getInstance().putString("app_process", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no ad fill, every tab is visited in turn half a second apart, ending back on home.
        for (item in listOf(R.id.nav_jingxuan, R.id.nav_gedan, R.id.nav_wode, R.id.nav_home)) {
            main.binding.bottomNavigationView.selectedItemId = item
            advance(500)
        }
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().first { it.isResumed }
        for (tab in 1..2) {
            // Pager pages are found by tags f plus their position, so f1 and f2 are the pages
            // behind tabs 1 and 2.
            val shown = index.childFragmentManager.findFragmentByTag("f$tab") as CategoryFragment
            val feed = shown.feedAdManager
            index.binding.tabLayout.getTabAt(tab)!!.select()
            // Selecting a tab must give its page a new feedAdManager, compared by identity.
            runUntil { shown.feedAdManager !== feed }
            assertNotSame(feed, shown.feedAdManager)
        }
    }

    @Test
    fun rankScreenPutsThreeOnTopAndTheRestBelow() {
        val screen = musicList("金曲榜")
        runUntil { screen.listAdapter!!.items.isNotEmpty() }
        // A rank category shows llRank with the first and third songs on top, 21 rows in the list
        // below and its own title. Other categories hide llRank.
        assertEquals(View.VISIBLE, screen.binding.llRank.visibility)
        assertEquals("青瓷月色", screen.binding.topOneContent.tvSongName.text.toString())
        assertEquals("竹影清风", screen.binding.topThreeContent.tvSongName.text.toString())
        assertEquals(21, screen.listAdapter!!.items.size)
        assertEquals("金曲榜单", screen.binding.headTitle.headCenterTitle.text.toString())
        val other = musicList("国风")
        runUntil { other.listAdapter!!.items.isNotEmpty() }
        assertEquals(View.GONE, other.binding.llRank.visibility)
    }

    @Test
    fun secondLoadComesFromTheCacheWithTheServerStopped() {
        val first = musicList("摇滚")
        runUntil { first.listAdapter!!.items.isNotEmpty() }
        // The first load fills the cache with 3 rows. With the server stopped, the second screen
        // still shows 3 rows, so they come from the cache.
        assertEquals(3, LitePal.findAll(MusicListBean::class.java).size)
        api.server.stop()
        val second = musicList("摇滚")
        runUntil { second.listAdapter!!.items.isNotEmpty() }
        assertEquals(3, second.listAdapter!!.items.size)
    }

    @Test
    fun emptyCategoryShowsNoRows() {
        val screen = musicList("不存在的分类")
        // The test waits on the LiveData value rather than on rows, since an empty list never adds
        // any.
        runUntil { screen.viewModel.musicListLiveData.value != null }
        assertEquals(0, screen.listAdapter!!.items.size)
    }

    @Test
    fun firstHomeAdLeadsToTheGuideThenTheAgreement() {
        // READ_MEDIA_AUDIO is granted first. The guide opens, clicking rv_guide leads to the
        // agreement, and agreeing stores both preference flags.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        mainScreen("1")
        runUntil { ShadowDialog.getLatestDialog() is GuideDialog }
        val guide = ShadowDialog.getLatestDialog() as GuideDialog
        guide.findViewById<View>(com.hbytfy.mkbfq.R.id.rv_guide).performClick()
        runUntil { ShadowDialog.getLatestDialog() is AgreementDialog }
        val agreement = ShadowDialog.getLatestDialog() as AgreementDialog
        agreement.findViewById<View>(com.hbytfy.mkbfq.R.id.txt_Agree).performClick()
        assertTrue(AppPreferences.getInstance().getBoolean("is_agreement"))
        assertTrue(AppPreferences.getInstance().getBoolean("is_show_function_dialoh"))
    }
}
