/*
 * Drives MainActivity to the background and back through a Robolectric controller, then reads
 * which activity the return started. The app_process preference is switched between two rounds so
 * each round's result can be compared. A HotSplashActivity built on its own is then expected to
 * finish by itself.
 */
package com.belvoro.yydqbfq

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.belvoro.yydqbfq.ui.activity.HotSplashActivity
import com.belvoro.yydqbfq.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPreferences

/**
 * Returning to the app shows the hot splash. Its own sandbox (the instrumented package lets the
 * tracker's clock follow the test's), since the process lifecycle lives once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.belvoro.yydqbfq.common"])
class HotSplashTest {
    @get:Rule
    val api = MusicApi()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun comingBackAfterTwoSecondsShowsTheHotSplashUnlessInTheMainProcess() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun leaveAndComeBack(): String? {
            // Clearing first means the activity read at the end can only have been started by this
            // return.
            shadowOf(app).clearNextStartedActivities()
            controller.pause().stop()
            // Two seconds of looper time is past ProcessLifecycleOwner's delayed stop. The next
            // line checks this by requiring the process state to have dropped to CREATED.
            advance(2000)
            assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
            controller.restart().resume()
            advance(100)
            // Null when the return started nothing.
            return shadowOf(app).nextStartedActivity?.component?.className
        }
        AppPreferences.getInstance().putString("app_process", "0")
        assertNull(leaveAndComeBack())
        AppPreferences.getInstance().putString("app_process", "1")
        assertEquals(HotSplashActivity::class.java.name, leaveAndComeBack())
        val hot = Robolectric.buildActivity(HotSplashActivity::class.java).setup().get()
        runUntil { hot.isFinishing }
        assertTrue(hot.isFinishing)
    }
}
