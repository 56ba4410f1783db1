/*
 * Creates, renames and deletes song lists through CreatSongListActivity and the song-list page,
 * and adds a song to a list from a music list. Each test checks both the screens and the
 * SongListBean and Song tables in LitePal. The song-list page always shows the local list first,
 * so saved lists start at row 1. Lists are made either through the create screen or directly in
 * the database with saveList, and rows are reached with row(), which waits for layout. The no-fill
 * switch that one test turns on is reset after every test.
 */
package com.belvoro.yydqbfq

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.ui.activity.GeDanListActivity
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hbytfy.mkbfq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Song lists made in the test: create, refuse an empty name, rename, delete, add a song, remove it. */
@RunWith(RobolectricTestRunner::class)
class SongListsTest {
    @get:Rule
    val api = MusicApi()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TTAdSdk.setNoFill(false)

    private fun songListPage(): SingerListFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_gedan
        runUntil { main.supportFragmentManager.fragments.any { it is SingerListFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<SingerListFragment>().first()
    }

    private fun createList(name: String) {
        val screen = Robolectric.buildActivity(CreatSongListActivity::class.java).setup().get()
        screen.binding.edtName.setText(name)
        screen.binding.tvSave.performClick()
        // Finishing right after save is taken as the sign that the name was accepted.
        assertTrue(screen.isFinishing)
    }

    private fun RecyclerView.row(i: Int): View {
        // childCount counts laid-out children, not adapter items, so the looper runs until row i
        // exists.
        runUntil { childCount > i }
        return getChildAt(i)
    }

    private fun saveList(name: String, createTime: Long = System.currentTimeMillis()) =
        SongListBean(name = name, createTime = createTime).apply { save() }

    @Test
    fun createdListsShowNewestFirstAfterTheLocalList() {
        createList("早上")
        // Five milliseconds apart gives the two lists different createTime values, so newest-first
        // yields a single order.
        Thread.sleep(5)
        createList("晚上")
        val page = songListPage()
        assertEquals(listOf("本地音乐", "晚上", "早上"), page.madapter.items.map { it.name })
    }

    @Test
    fun savingANewListHandsBackOkAndAsksForItsAdWhileBackHandsBackNothing() {
        TTAdSdk.setNoFill(true) // the ad's fallback then logs the slot it was asked for
        val page = songListPage()
        page.binding.rvAddList.performClick()
        // The page starts the create screen for a result. Peeking waits for it without taking it
        // off the queue.
        runUntil { shadowOf(page.requireActivity()).peekNextStartedActivityForResult() != null }
        val request = shadowOf(page.requireActivity()).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CreatSongListActivity::class.java, request.intent).setup().get()
        screen.binding.edtName.setText("新歌单")
        screen.binding.tvSave.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The screen's result is handed back to the page's activity, as the system would do after
        // the screen finished.
        shadowOf(page.requireActivity()).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The result must lead to an ad request that shows up in the SimpleAdCallback log with
        // slot 55.
        runUntil { ShadowLog.getLogsForTag("SimpleAdCallback").any { "slot 55" in it.msg } }
        assertTrue(ShadowLog.getLogsForTag("SimpleAdCallback").any { "slot 55" in it.msg })
        val back = Robolectric.buildActivity(CreatSongListActivity::class.java).setup().get()
        back.binding.headTitle.headBack.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val screen = Robolectric.buildActivity(CreatSongListActivity::class.java).setup().get()
        screen.binding.tvSave.performClick()
        assertEquals("请输入歌单名称", ShadowToast.getTextOfLatestToast())
        // Non-local lists (isLocal "0") must stay empty, so nothing was saved.
        assertTrue(LitePal.where("isLocal = ?", "0").find(SongListBean::class.java).isEmpty())
    }

    @Test
    fun editPopupRenamesAList() {
        val list = saveList("旧名")
        val page = songListPage()
        // Row 0 is the local list, so the saved list is row 1.
        page.binding.recyGedan.row(1).findViewById<View>(R.id.iv_edit).performClick()
        // The edit icon's popup is reached through the page's dialogListener.
        val popup = page.dialogListener!!
        popup.binding.etGedanTitle.setText("新名")
        popup.binding.tvConrim.performClick()
        assertEquals("新名", LitePal.find(SongListBean::class.java, list.id)!!.name)
    }

    @Test
    fun deletingSelectedListsRemovesTheirSongs() {
        val list = saveList("要删的")
        Song().apply { title = "歌"; songlistbean_id = list.id }.save()
        val page = songListPage()
        page.binding.rvBottomDelete.performClick()
        // With nothing checked, delete only warns.
        assertEquals("请先选择要删除的歌单", ShadowToast.getTextOfLatestToast())
        page.binding.recyGedan.row(1).findViewById<CheckBox>(R.id.cb_select).isChecked = true
        val main = page.requireActivity() as MainActivity // leaving the page and coming back reloads the lists
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_home
        runUntil { !page.isResumed }
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_gedan
        runUntil { page.isResumed }
        // The checked box survives the reload, so delete still treats the list as selected.
        assertTrue(page.binding.recyGedan.row(1).findViewById<CheckBox>(R.id.cb_select).isChecked)
        page.binding.rvBottomDelete.performClick()
        assertNull(LitePal.find(SongListBean::class.java, list.id))
        // The list's Song row, linked by songlistbean_id, is deleted with it.
        assertTrue(LitePal.findAll(Song::class.java).isEmpty())
        assertEquals(listOf("本地音乐"), page.madapter.items.map { it.name })
    }

    @Test
    fun aSongAddedFromAMusicListShowsInItsListAndCanBeRemoved() {
        val list = saveList("收藏")
        val intent = Intent(app, MusicListActivity::class.java).putExtra("category", "摇滚")
        val music = Robolectric.buildActivity(MusicListActivity::class.java, intent).setup().get()
        // Three laid-out rows are needed before row 0's add button can be clicked.
        runUntil { music.binding.recyMusicList.childCount == 3 }
        val title = music.listAdapter!!.items[0].name
        music.binding.recyMusicList.row(0).findViewById<View>(R.id.tv_add_gedanlist).performClick()
        // The add button opens a PopupWindow listing song lists. Clicking row 0 must add to 收藏, as
        // the GeDanListActivity check below confirms.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.recy_pop_list).row(0).performClick()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        // The list screen is given the saved list's id and name as extras.
        val open = Intent(app, GeDanListActivity::class.java).putExtra("id", list.id).putExtra("name", list.name)
        val songs = Robolectric.buildActivity(GeDanListActivity::class.java, open).setup().get()
        runUntil { songs.songAdapter!!.items.isNotEmpty() }
        assertEquals(listOf(title), songs.songAdapter!!.items.map { it.title })
        songs.binding.recySongList.row(0).findViewById<View>(R.id.tv_remove_gedanlist).performClick()
        runUntil { songs.songAdapter!!.items.isEmpty() }
        // Removing the song from the list deletes the Song row itself.
        assertTrue(LitePal.findAll(Song::class.java).isEmpty())
    }
}
