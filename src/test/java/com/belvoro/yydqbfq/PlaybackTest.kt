package com.belvoro.yydqbfq

import android.content.Intent
import android.widget.ImageView
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.activity.PlayDetailActivity
import com.hbytfy.mkbfq.R
import com.lzx.starrysky.SongInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import player.PlayerController

/** Songs play through MediaPlayer; the detail screen and the play bar control and follow it. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule
    val api = MusicApi()
    private val player get() = PlayerController.getInstance()

    @Before
    fun setUp() {
        // Every source gets a duration of 60 000 ms and a preparation delay of 0. The detail
        // screen's total time then reads 01:00.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun tearDown() {
        player.pauseMusic()
        player.activityMap.clear() // the test's detail screen is never stopped, and the player outlives the test
    }

    private fun songs(n: Int) = ArrayList((1..n).map { i ->
        SongInfo().apply { songId = "$i"; songName = "歌$i"; artist = "人$i"; songUrl = api.server.baseUrl() + "media/song$i.wav" }
    })

    /**
     * Null when the player has no current item.
     */
    private fun currentName() = player.playerCore.getCurrentItem()?.songInfo?.songName

    /**
     * The resource id the view's drawable was created from, compared against R.mipmap ids.
     */
    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun detailScreen(intent: Intent) = Robolectric.buildActivity(PlayDetailActivity::class.java, intent).setup().get()

    /** A tap on the play bar, then the detail screen it started. */
    private fun detailFromPlayBar(main: MainActivity): PlayDetailActivity {
        main.binding.rvFlotView.performClick()
        return detailScreen(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun tappingASongOnAListPlaysIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MusicListActivity::class.java).putExtra("category", "摇滚")
        val screen = Robolectric.buildActivity(MusicListActivity::class.java, intent).setup().get()
        // Waits for both the three loaded items and three laid-out rows, since the click needs a
        // real child view.
        runUntil { (screen.listAdapter?.items?.size ?: 0) == 3 && screen.binding.recyMusicList.childCount == 3 }
        screen.binding.recyMusicList.getChildAt(1).performClick()
        runUntil { player.isPlaying() }
        assertEquals(screen.listAdapter!!.items[1].name, currentName())
    }

    @Test
    fun detailScreenControlsThePlayer() {
        val detail = detailScreen(Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity::class.java)
            .putParcelableArrayListExtra("MUSIC_LIST", songs(2)).putExtra("CURRENT_POSITION", 0))
        val b = detail.binding
        // 60 000 ms shown as minutes and seconds is 01:00.
        runUntil { player.isPlaying() && b.tvCountTime.text.toString() == "01:00" }
        b.ivBofangDetail.performClick()
        assertFalse(player.isPlaying())
        assertEquals(R.mipmap.ic_bofang_detail, iconOf(b.ivBofangDetail))
        b.ivBofangDetail.performClick()
        assertTrue(player.isPlaying())
        assertEquals(R.mipmap.ic_pause, iconOf(b.ivBofangDetail))
        // At the first song, previous keeps 歌1 instead of wrapping round.
        b.ivPlayShang.performClick()
        assertEquals("歌1", currentName())
        b.ivPlayXia.performClick()
        assertEquals("歌2", currentName())
        assertEquals(listOf("歌2", "人2", "歌2"), listOf(b.headTitle.headCenterTitle, b.tvAuthorName, b.tvSongName).map { it.text.toString() })
        // At the last song, next keeps 歌2.
        b.ivPlayXia.performClick()
        assertEquals("歌2", currentName())
        // Three clicks give 200, 300, then 100 again, so the mode cycles through three values,
        // each with its own icon.
        val icons = (1..3).map {
            advance(600)
            b.ivPlayMoshi.performClick()
            player.playerState.modeType to iconOf(b.ivPlayMoshi)
        }
        assertEquals(listOf(200 to R.mipmap.ic_liebiao_only, 300 to R.mipmap.ic_liebiao_random, 100 to R.mipmap.ic_liebiao_xunhuan), icons)
        runUntil { player.isPlaying() }
        // The listener is called directly, as if the user had dragged to 30. The player must then
        // be at or past 30 000 ms of the 60 000 ms song.
        shadowOf(b.progressSeekbar).onSeekBarChangeListener.onProgressChanged(b.progressSeekbar, 30, true)
        advance(100)
        assertTrue(player.getPlayingPosition() >= 30_000)
    }

    @Test
    fun whenASongEndsTheDetailScreenShowsTheNext() {
        val detail = detailScreen(Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity::class.java)
            .putParcelableArrayListExtra("MUSIC_LIST", songs(2)).putExtra("CURRENT_POSITION", 0))
        runUntil { player.isPlaying() && currentName() == "歌1" }
        // 61 s is past the 60 s duration, so the first song completes and the next should start.
        advance(61_000)
        runUntil { player.isPlaying() && currentName() == "歌2" }
        assertEquals("歌2", currentName())
        assertEquals("歌2", detail.binding.tvSongName.text.toString())
    }

    @Test
    fun detailScreenFromThePlayBarKeepsThePlayingSongWhereItIs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 starts 歌2, which is then moved 30 s in before the detail screen opens.
        player.prepare(songs(2), 1)
        runUntil { player.isPlaying() }
        player.seekTo(30_000)
        val detail = detailFromPlayBar(main)
        // Opening the detail screen must neither restart the song from 0 nor pause it.
        assertTrue(player.getPlayingPosition() >= 30_000)
        assertTrue(player.isPlaying())
        assertEquals(R.mipmap.ic_pause, iconOf(detail.binding.ivBofangDetail))
    }

    @Test
    fun playBarBeforeAnySongOpensAnEmptyDetailScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        player.prepare(ArrayList(), -1) // an empty queue, as at a fresh start
        val detail = detailFromPlayBar(main)
        // With no current song, the name field stays empty.
        assertEquals("", detail.binding.tvSongName.text.toString())
    }

    @Test
    fun playBarFollowsPlayingAndPause() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        player.prepare(songs(1), 0)
        runUntil { player.isPlaying() }
        advance(100)
        assertEquals(R.mipmap.ic_start_song, shadowOf(main.binding.ivStopPlaySong.background).createdFromResId)
        main.binding.rvFlotView.performClick()
        // The play bar passes the playing song's queue index, which is 0 here.
        assertEquals(0, shadowOf(main).nextStartedActivity.getIntExtra("CURRENT_POSITION", -1))
        main.binding.ivStopPlaySong.performClick()
        advance(100)
        assertFalse(player.isPlaying())
        assertEquals(R.mipmap.ic_stop_song, shadowOf(main.binding.ivStopPlaySong.background).createdFromResId)
    }
}
