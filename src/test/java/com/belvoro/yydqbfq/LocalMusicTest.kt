/*
 * Registers a ContentProvider under the media authority so the app's MediaStore audio queries
 * return two fixed rows. The tests then walk the paths that scan them: the home entry into the
 * local list, a refused audio permission, the song-list page's local count, and leaving that page
 * mid-scan. A static latch in the provider lets one test hold a scan inside query() while the
 * screen is torn down. Every test first sets app_process to "1".
 */
package com.belvoro.yydqbfq

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.hbytfy.mkbfq.R
import dialog.GuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prefs.AppPreferences
import java.util.concurrent.CountDownLatch

/** The device's music as MediaStore gives it, behind the audio permission. */
@RunWith(RobolectricTestRunner::class)
class LocalMusicTest {
    /** MediaStore's audio table as this test fills it. */
    class FakeMediaStore : ContentProvider() {
        companion object {
            /** While set, a scan waits here until the test opens it. */
            @Volatile var gate: CountDownLatch? = null
        }

        override fun onCreate() = true
        /**
         * The app's projection must be non-null and name exactly four columns. MatrixCursor.addRow
         * throws IllegalArgumentException when a row's length differs from the column count, and
         * the values go in by position.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p!!).apply {
                // Awaiting blocks whichever thread runs the query, so the mid-scan test can only
                // finish if the scan runs off the main looper.
                gate?.await()
                addRow(arrayOf(1L, "本地一", "歌手甲", 180000L))
                addRow(arrayOf(2L, "本地二", "歌手乙", 200000L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @get:Rule
    val api = MusicApi()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        AppPreferences.getInstance().putString("app_process", "1")
    }

    private fun mainScreen(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Fragments attach after setup() returns, so the looper runs until at least one is there.
        // Callers take the first one as the IndexFragment.
        runUntil { controller.get().supportFragmentManager.fragments.isNotEmpty() }
        return controller
    }

    @Test
    fun homeEntryShowsTheDeviceMusicAndThenHides() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val controller = mainScreen()
        val index = controller.get().supportFragmentManager.fragments.first() as IndexFragment
        index.binding.ivIntoLocal.performClick()
        runUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals("本地音乐", intent.getStringExtra("category"))
        val local = Robolectric.buildActivity(MusicListActivity::class.java, intent).setup().get()
        // The two items are the two provider rows, in cursor order.
        runUntil { local.listAdapter!!.items.size == 2 }
        assertEquals(listOf("本地一", "本地二"), local.listAdapter!!.items.map { it.name })
        assertEquals(View.GONE, local.binding.lottieView.visibility)
        controller.pause().resume()
        assertEquals(View.GONE, index.binding.ivIntoLocal.visibility)
    }

    @Test
    fun refusedPermissionScansNothingAndShowsTheGuide() {
        val controller = mainScreen()
        val index = controller.get().supportFragmentManager.fragments.first() as IndexFragment
        index.binding.ivIntoLocal.performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        // The recorded request is answered with a denial, as the system dialog would answer it.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        runUntil { ShadowDialog.getLatestDialog() is GuideDialog }
        // Each nextStartedActivity call takes one intent off the queue, so the sequence drains
        // them all and ends at the first null.
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(MusicListActivity::class.java.name !in started)
        assertTrue(LitePal.findAll(AudioItemBean::class.java).isEmpty())
    }

    @Test
    fun songListPageCountsTheLocalSongs() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val controller = mainScreen()
        controller.get().binding.bottomNavigationView.selectedItemId = R.id.nav_gedan
        // Waits for the local list (isLocal "1") in the database to count the two provider rows.
        runUntil { LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).first().localCount == 2 }
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<SingerListFragment>().first()
        assertEquals(2, page.madapter.items[0].localCount)
        controller.pause().resume()
        val shown = page.madapter.items
        // Reference inequality waits until the adapter holds a list from the reload after resume.
        // The count must then stay 2 rather than grow to 4 with a second scan.
        runUntil { page.madapter.items !== shown }
        assertEquals(2, page.madapter.items[0].localCount)
    }

    @Test
    fun leavingTheSongListPageWhileTheScanRunsKeepsTheAppAlive() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Crashes on background threads reach the default handler, so they are collected here
        // instead of lost. The old handler comes back in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val gate = CountDownLatch(1).also { FakeMediaStore.gate = it }
        try {
            val controller = mainScreen()
            controller.get().binding.bottomNavigationView.selectedItemId = R.id.nav_gedan
            runUntil { controller.get().supportFragmentManager.fragments.any { it is SingerListFragment && it.isResumed } }
            // The activity is destroyed while the scan is still held in query().
            controller.pause().stop().destroy()
            gate.countDown()
            // Real time lets the released scan thread finish, then looper time runs whatever it
            // posted to the main thread.
            Thread.sleep(500)
            advance(100)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Both are static and outlive the test, so they are reset even when an assertion
            // fails.
            FakeMediaStore.gate = null
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
