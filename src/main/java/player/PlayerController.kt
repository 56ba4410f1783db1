/*
 * Loads each song into a new MediaPlayer that prepares asynchronously and starts itself when
 * ready; from then on a one-second tick reports progress, and state changes reach live screens as
 * message 101. When a song ends, the play mode picks the next index and PlaybackListener screens
 * are told. Until preparation finishes, pause, resume, seek and position reads do nothing.
 */
package player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import app.player.state.PlaybackState
import app.task.PlaybackProgress
import app.task.TaskRunnable
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.hnyr.kdcxzs.application.MyApplication
import com.lzx.starrysky.SongInfo
import event.MessageEvent
import messaging.MessageListener
import kotlin.random.Random

/**
 * The one player: a queue of songs played through MediaPlayer on their URLs, the play mode (100
 * list loop, 200 single loop, 300 random), and the screens that follow it.
 */
class PlayerController private constructor() {
    val playlist = Playlist()
    val playerCore = PlayerCore()
    val player get() = playerCore
    val playerState get() = playback.PlaybackState.getInstance()
    val activityMap = HashMap<String, Any>()
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private val main = Handler(Looper.getMainLooper())

    inner class Playlist {
        internal val items = ArrayList<SongInfo>()
        fun songs(): List<SongInfo> = items
        fun indexOf(songId: String) = items.indexOfFirst { it.songId == songId }
    }

    inner class PlayerCore {
        internal var index = -1
        /**
         * Builds a new app.player.state.PlaybackState around the song on each call; the result is
         * null while index is -1 or past the queue.
         */
        fun getCurrentItem(): PlaybackState? = playlist.items.getOrNull(index)?.let { PlaybackState(it) }
        fun currentSong() = getCurrentItem()
    }

    /** Takes the list as the queue and plays the song at index; the song already current (same queue, same index) goes on where it is. */
    fun prepare(songs: MutableList<SongInfo>, index: Int) {
        // Example: with the same URLs in the same order, index 2 again and a player existing, it
        // returns and the song keeps its place; a new index or any changed URL reloads.
        if (mediaPlayer != null && index == playerCore.index && songs.map { it.songUrl } == playlist.items.map { it.songUrl }) return
        playlist.items.clear()
        playlist.items.addAll(songs)
        playIndex(index)
    }

    fun playIndex(index: Int) {
        // An out-of-range index, as from prev() at 0 or next() at the end, returns here and the
        // current song goes on.
        val song = playlist.items.getOrNull(index) ?: return
        playerCore.index = index
        // Releasing first and clearing prepared keeps pause, seek and position reads off the new
        // player until onPrepared runs.
        release()
        prepared = false
        // If setDataSource throws, mediaPlayer stays null while index already names the new song.
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener { prepared = true; it.start(); notifyState("PLAYING"); main.post(progressTick) }
            setOnCompletionListener { onCompleted() }
            setDataSource(song.songUrl)
            prepareAsync()
        }
    }

    fun play() = playIndex(playerCore.index.coerceAtLeast(0))

    fun isPlaying() = prepared && mediaPlayer?.isPlaying == true

    fun pauseMusic() {
        if (isPlaying()) {
            mediaPlayer?.pause()
            notifyState("PAUSE")
        }
    }

    fun resumeMusic() {
        if (prepared && !isPlaying()) {
            mediaPlayer?.start()
            notifyState("PLAYING")
            main.post(progressTick)
        }
    }

    fun hasNext() = playerCore.index < playlist.items.size - 1

    fun hasPrev() = playerCore.index > 0

    fun next() = playIndex(playerCore.index + 1)

    fun prev() = playIndex(playerCore.index - 1)

    fun seekTo(positionMs: Long) {
        if (prepared) mediaPlayer?.seekTo(positionMs.toInt())
    }

    fun getPlayingPosition(): Long = if (prepared) mediaPlayer?.currentPosition?.toLong() ?: 0 else 0

    fun getDuration(): Long = if (prepared) mediaPlayer?.duration?.toLong() ?: 0 else 0

    fun setPlayMode(mode: Int) {
        playerState.playMode = mode
    }

    /** 100 → 200 → 300 → 100. */
    fun nextMode() = setPlayMode(if (playerState.playMode == 300) 100 else playerState.playMode + 100)

    private fun onCompleted() {
        val size = playlist.items.size
        when (playerState.playMode) {
            200 -> playIndex(playerCore.index)
            // List loop: index 4 of five songs gives (4 + 1) % 5 = 0, back to the first song;
            // random may pick the song that just ended.
            300 -> playIndex(Random.nextInt(size))
            else -> playIndex((playerCore.index + 1) % size)
        }
        activityMap.values.filterIsInstance<PlaybackListener>().forEach { it.showCurrentSong() }
    }

    /** While playing, the screens in activityMap get the position and duration every second. */
    private val progressTick: Runnable = object : Runnable {
        override fun run() {
            // Removing pending copies first keeps one chain when both onPrepared and resumeMusic
            // post the tick; a pause or a player still loading ends the chain.
            main.removeCallbacks(this)
            if (!isPlaying()) return
            TaskRunnable(PlaybackProgress(this@PlayerController), 0).run()
            main.postDelayed(this, 1000)
        }
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** Code 101 to every live screen that listens for messages. */
    private fun notifyState(state: String) = main.post {
        // Runs on the main thread whoever called; without MyApplication nothing is sent.
        val app = BaseApplication.getApplication() as? MyApplication ?: return@post
        app.activityList.filterIsInstance<MessageListener>().forEach { it.onMessageEvent(MessageEvent(101, state)) }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronised by default, so concurrent first calls share one
         * controller; getInstance and instance both return it.
         */
        private val controller by lazy { PlayerController() }

        @JvmStatic
        fun getInstance() = controller

        @JvmStatic
        fun instance() = controller
    }
}
