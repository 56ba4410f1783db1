package com.belvoro.yydqbfq

import android.os.Looper
import musicapi.MusicApiServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the music API stand-in and points the app at it. */
fun startMusicApi(): MusicApiServer = MusicApiServer.start(0).also { System.setProperty("music.api.base", it.baseUrl()) }

/** Runs the main looper (and its clock) until done() holds or ~10 s of real time pass. */
fun runUntil(done: () -> Boolean) {
    // Each round moves looper time by 100 ms, then sleeps 20 ms of real time for background
    // threads. 500 rounds cap the wait at 50 s of looper time. If done() never holds, the function
    // simply returns and leaves any failure to the caller's assertions.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
}

/** Moves the main looper's clock on by ms, running what falls due. */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the music API stand-in around each test and points the app at it. */
class MusicApi : ExternalResource() {
    // Set only in before(), so reading it outside a running test throws.
    lateinit var server: MusicApiServer

    override fun before() {
        server = startMusicApi()
    }

    override fun after() = server.stop()
}
