/*
 * Runs one of many unrelated jobs chosen by taskId, casting the shared object field to the type
 * that job expects: screen and notification progress updates, playback countdowns, resource
 * release, statistics upload, identifier caching, task-queue draining and ad-loader teardown.
 * Several jobs reschedule themselves by posting or executing this same instance, so object and
 * taskId must stay valid between runs. The methods above run() treat object as a g instance and go
 * with the Activity constructor, which selects taskId 15. Once destroy clears object, those
 * methods do nothing. A taskId without its own branch falls to the reward-video teardown in else.
 */
package app.task

import adapter.BiddingAd
import adapter.FileScanTask

import analytics.ExitLogProtocol
import analytics.SessionSetup
import analytics.SessionListener

import app.splash2.AdEventHandler

import app.upload.AppStateMonitor
import app.upload.DeviceInfo
import app.upload.ReferenceCleaner

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import cache.CacheExecutors
import cache.CachePaths
import cache.CacheRequest
import cache.ResourceHolder

import com.bumptech.glide.e
import com.bumptech.glide.n_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.belvoro.yydqbfq.service.AntiAddictionService
import com.belvoro.yydqbfq.ui.activity.PlayDetailActivity
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.g
import com.lzx.starrysky.service.MusicService
import com.lzx.starrysky.utils.TimerTaskManager

import config.RemoteConfig

import dispatch.EventDispatcher

import extractor.Extractor

import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.HashSet
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import ksadapter.KsBannerLoader
import ksadapter.KsDrawAdRenderer
import ksadapter.KsFeedLoader
import ksadapter.KsFullVideoLoader
import ksadapter.KsInterstitialLoader
import ksadapter.KsNativeLoader
import ksadapter.KsRewardVideoLoader
import ksadapter.KsSplashLoader

import media.MediaPeriod
import media.SessionTask

import oaid.OaidRequests

import playback.DefaultPlayback

import prefs.PrefsNames

import resource.ResourceReference

import sync.PeriodicRefresher

import taskrunner.Task
import taskrunner.TaskRunner

import util.MainLooper
import util.formatTime
import util.orZero

import vms.IdStatistics

/**
 * Runnable whose job is chosen by [taskId] and which works on [object].
 */
class TaskRunnable(var `object`: Any?, val taskId: Int) : Runnable {
    /**
     * Fixes taskId at 15. The primary call leaves object null, so a non-null activity is always
     * wrapped in a new g; a null activity leaves object null and the taskId 15 branch idle.
     */
    constructor(activity: Activity?) : this(null, 15) {
        if (activity != null && `object` == null) {
            `object` = g(activity)
        }
    }

    fun checkBarParams() {
        val bar = `object` as g?
        if (bar != null && bar.m) {
        }
    }

    /**
     * Casts object to g?, so a non-null object of another type throws ClassCastException here, as
     * in the other methods that read object as g. After i(), c() is the default; d() is chosen
     * only when OSUtils reports EMUI 3.x, m is set, f is clear and h.f is set.
     */
    fun initBar() {
        val bar = `object` as g?
        if (bar != null) {
            bar.i()
            if (!OSUtils.isEMUI3_x()) {
                bar.c()
            } else if (bar.m && !bar.f && bar.h.f) {
                bar.d()
            } else {
                bar.c()
            }
            checkBarParams()
        }
    }

    /**
     * Removes the instance from the collection at com.gyf.immersionbar.c.a.a only when its a field
     * is non-null, then clears m. Setting object to null makes later calls to initBar, refreshBar
     * and destroy no-ops, and makes run() with taskId 15 skip its work.
     */
    fun destroy() {
        val bar = `object` as g?
        if (bar != null) {
            if (bar.a != null) {
                val bars = com.gyf.immersionbar.c.a.a
                bars?.remove(bar)
            }
            bar.m = false
            `object` = null
        }
    }

    /**
     * Unlike initBar, this never calls c(). After i(), d() runs only on EMUI 3.x when f is clear,
     * m is set, h is non-null and h.g is set; in every other case nothing more happens.
     */
    fun refreshBar() {
        val bar = `object` as g?
        if (bar != null) {
            bar.i()
            if (!bar.f && bar.m && bar.h != null) {
                if (OSUtils.isEMUI3_x() && bar.h.g) {
                    bar.d()
                }
            }
        }
    }

    /**
     * Each branch casts object to the type its taskId expects, and a mismatched non-null object
     * throws ClassCastException. Branches that use !! or a non-null cast also throw on a null
     * object. Any taskId without its own branch, including negative values and values above 24,
     * runs the else branch.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val progress = `object` as PlaybackProgress
                val currPos: Long = progress.currentPosition()
                val duration: Long = progress.duration()
                // Every listener value is cast to PlayDetailActivity and gets the same position
                // and duration, so all registered screens show the same text and seekbar state.
                for ((_, value) in progress.listeners) {
                    val playDetailActivity =
                        value as PlayDetailActivity
                    playDetailActivity.binding.tvCurrentTime
                        .setText(PlayDetailActivity.formatDuration(currPos))
                    Log.e("qing", "视频总时长duration:$duration")
                    playDetailActivity.binding.tvCountTime
                        .setText(PlayDetailActivity.formatDuration(duration))
                    // Integer division truncates: a position of 83,500 gives 83 and a duration of
                    // 240,900 gives 240, so the seekbar works in whole thousands of the raw
                    // values.
                    val currentProgress = currPos / 1000
                    val totalDuration = duration / 1000
                    Log.d("Progress", "当前进度: $currentProgress/$totalDuration 秒")
                    // Max is set before progress, so the new progress is measured against the
                    // updated range and not the old one.
                    playDetailActivity.binding.progressSeekbar.max =
                        totalDuration.toInt()
                    playDetailActivity.binding.progressSeekbar.progress =
                        currentProgress.toInt()
                }
            }

            1 -> {
                val controller = `object` as notification.NotificationController
                // When the service has no a or no playback, the safe calls yield null, and
                // progress and max then come from orZero.
                val playback =
                    (controller.context as MusicService).a?.playback
                val progress: Int = orZero(
                    (playback as DefaultPlayback?)?.currentPosition()
                ).toInt()
                val max: Int =
                    orZero(
                        (playback as DefaultPlayback?)?.duration()
                    ).toInt()

                // The views are updated and the notification re-posted only when a notification
                // exists. Posting again under the same id 412 replaces the earlier notification
                // and does not add a second one.
                controller.notification?.let {
                    // setProgressBar takes max before progress, and false keeps the bar
                    // determinate.
                    controller.remoteView?.setProgressBar(
                        controller.getResId("pro_notifyProgressBar"),
                        max,
                        progress,
                        false
                    )
                    controller.remoteView?.setTextViewText(
                        controller.getResId("pro_notifyCurrProText"),
                        formatTime(progress)
                    )
                    controller.remoteView?.setTextViewText(
                        controller.getResId("pro_notifyTotalProText"),
                        formatTime(max)
                    )
                    controller.notificationManager?.notify(412, it)
                }
            }

            2 -> {
                // Each run takes 1000 from d. The stop actions fire on the first run that leaves d
                // at or below zero: 2500 goes to 1500, then 500, then -500, so they fire on the
                // third run.
                val musicService = `object` as MusicService?
                musicService!!.d -= 1000
                if (musicService.d <= 0) {
                    musicService.c?.c()
                    // e_4 picks pause; otherwise the playback is stopped.
                    if (musicService.e_4) {
                        (musicService.a?.playback as DefaultPlayback?)?.pause()
                    } else {
                        (musicService.a?.playback as DefaultPlayback?)?.stop()
                    }
                    // d is left at -1 once the countdown has fired.
                    musicService.d = -1
                }
            }

            3 -> {
                val timerTaskManager = `object` as TimerTaskManager
                // Nothing happens when c is null. Otherwise d is set to true before c is posted,
                // so the flag is already set when c runs on the main looper.
                val tickTask = timerTaskManager.c
                if (tickTask != null) {
                    timerTaskManager.d = true
                    MainLooper.post(
                        tickTask
                    )
                }
            }

            4 -> {
                val reloadAction = `object` as web.WebReloadAction
                // The error view is hidden before the reload so it does not stay over the
                // reloading page. INVISIBLE keeps its layout space.
                reloadAction.errorView.visibility = View.INVISIBLE
                reloadAction.page.webView.reload()
            }

            5 -> {
                val period = `object` as MediaPeriod
                // Each queue is reset and then its session is released with that queue's own
                // dispatcher. Session and format are cleared only for queues that had a session.
                for (queue in period.sampleQueues) {
                    queue.reset(true)
                    val session = queue.session
                    if (session != null) {
                        session.release(queue.eventDispatcher)
                        queue.session = null
                        queue.format = null
                    }
                }
                // Clearing holder.extractor after release means a second run finds null and skips
                // the release. input is cleared whether or not an extractor was present.
                val holder = period.extractorHolder
                val extractor = holder.extractor as Extractor?
                if (extractor != null) {
                    extractor.release()
                    holder.extractor = null
                }
                holder.input = null
            }

            6 -> {
                val monitor = `object` as AppStateMonitor
                // Clearing foreground first means a repeated run does nothing until foreground is
                // set again.
                if (monitor.foreground && monitor.paused) {

                    monitor.foreground = false
                    // On each pass RemoteConfig.loaded is read under RemoteConfig.lock. The event
                    // is sent only if config is loaded, the flag is enabled and
                    // EventDispatcher.hasEvent(8210) is false.
                    for (i in 0 until monitor.listeners.size) {
                        val loaded = synchronized(RemoteConfig.lock) {
                            RemoteConfig.loaded
                        }
                        if (loaded && RemoteConfig.isEnabled("header_ekv_send_on_exit") &&
                            !EventDispatcher.hasEvent(8210)
                        ) {
                            val appContext = SessionListener.appContext
                            // SessionSetup.prepare runs on the listener's app context before each
                            // send.
                            SessionSetup.prepare(appContext)
                            EventDispatcher.sendEvent(appContext, 8210, ExitLogProtocol.instance, null)
                        }
                    }
                }
            }

            7 -> {
                // ResourceHolder.getInstance runs outside the try, so a failure there propagates.
                // Failures inside the try, including the Context cast, are swallowed.
                val resourceHolder = ResourceHolder.getInstance((`object` as CacheRequest).source)
                try {
                    val context = resourceHolder.context as Context
                    // The directory path is the storage path with CachePaths.dirSuffix appended as
                    // a plain string, so the suffix has to carry its own separator.
                    val path = DeviceInfo.getStoragePath(context) + CachePaths.dirSuffix
                    val scanCallback = AdEventHandler(
                        resourceHolder,
                        13
                    )
                    val sessionTask = SessionTask(
                        resourceHolder,
                        11
                    )
                    val file = File(path)
                    // The scan is queued on CacheExecutors.executor and does not run on this
                    // thread. A missing path or a plain file skips it silently.
                    if (file.exists() && file.isDirectory) {
                        CacheExecutors.executor.execute(FileScanTask(file, scanCallback, sessionTask))
                    }
                } catch (unused: Exception) {
                }
            }

            8 -> {
                val antiAddictionService = `object` as AntiAddictionService
                // When running is false, nothing is reposted, and that ends the check loop.
                if (antiAddictionService.running) {
                    // The limit is 2,400,000 ms, which is 40 minutes from startTimeMillis. Past
                    // it, a toast is shown and the service stops itself without reposting; before
                    // it, this same runnable is reposted every 1000 ms.
                    if (System.currentTimeMillis() - antiAddictionService.startTimeMillis >= 2400000L) {
                        Toast.makeText(antiAddictionService, "到了时间了", Toast.LENGTH_LONG).show()
                        antiAddictionService.stopSelf()
                    } else {
                        antiAddictionService.handler.postDelayed(this, 1000L)
                    }
                }
            }

            9 -> {
                // The priority applies to the current thread and stays in effect after the
                // wrapped runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (`object` as Runnable).run()
            }

            10 -> {
                val cleaner = `object` as ReferenceCleaner
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued, and each one is
                            // passed to cleanup in order. On interrupt the thread's interrupt flag
                            // is restored and the cleaner ends.
                            cleaner.cleanup(
                                (cleaner.referenceQueue as ReferenceQueue<*>).remove() as ResourceReference
                            )
                        }
                    } catch (unused: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            11 -> {
                val refresher = `object` as PeriodicRefresher
                // Iterating a copy lets refresh change refresher.keys while the loop is running,
                // without a ConcurrentModificationException.
                for (key in HashSet(refresher.keys)) {
                    refresher.refresh(key)
                }
                // After every pass, even one with no keys, the next refresh is posted on
                // refresher.handler five minutes later, so this cycle never ends on its own.
                refresher.handler.postDelayed(
                    this,
                    TimeUnit.MINUTES.toMillis(5)
                )
            }

            12 -> {
                // The twelve counters are summed only to detect any activity. When all are zero,
                // nothing is written and no counter is touched.
                val counterSum: Int = IdStatistics.oaidQuerySuccess + IdStatistics.oaidQueryFail + IdStatistics.oaidReadSuccess +
                        IdStatistics.oaidReadFail + IdStatistics.vaidQuerySuccess + IdStatistics.vaidQueryFail +
                        IdStatistics.vaidReadSuccess + IdStatistics.vaidReadFail + IdStatistics.aaidQuerySuccess +
                        IdStatistics.aaidQueryFail + IdStatistics.aaidReadSuccess + IdStatistics.aaidReadFail

                if (counterSum > 0) {
                    val values = ContentValues()
                    // Each identifier type gets one record built from its four counters in the
                    // order query success, query fail, read success, read fail. All three records
                    // go into a single ContentValues row.
                    values.put(
                        "oaid", IdStatistics.buildRecord(
                            `object` as IdStatistics,
                            IdStatistics.oaidQuerySuccess, IdStatistics.oaidQueryFail,
                            IdStatistics.oaidReadSuccess, IdStatistics.oaidReadFail
                        )
                    )
                    values.put(
                        "vaid", IdStatistics.buildRecord(
                            `object` as IdStatistics,
                            IdStatistics.vaidQuerySuccess, IdStatistics.vaidQueryFail,
                            IdStatistics.vaidReadSuccess, IdStatistics.vaidReadFail
                        )
                    )
                    values.put(
                        "aaid", IdStatistics.buildRecord(
                            `object` as IdStatistics,
                            IdStatistics.aaidQuerySuccess, IdStatistics.aaidQueryFail,
                            IdStatistics.aaidReadSuccess, IdStatistics.aaidReadFail
                        )
                    )
                    val database = IdStatistics.database
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // The bulkInsert result is logged. An exception from the provider is
                        // caught and logged, and the counters below are still reset.
                        try {
                            Log.d(
                                "VMS_SDK_DB",
                                "insert:" + database.context.contentResolver.bulkInsert(uri, arrayOf(values))
                            )
                        } catch (unused: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }

                    // All twelve counters are zeroed after the insert attempt whether it succeeded
                    // or failed, so counts from a failed upload are dropped.
                    IdStatistics.oaidQuerySuccess = 0
                    IdStatistics.oaidQueryFail = 0
                    IdStatistics.vaidQuerySuccess = 0
                    IdStatistics.vaidQueryFail = 0
                    IdStatistics.aaidQuerySuccess = 0
                    IdStatistics.aaidQueryFail = 0
                    IdStatistics.oaidReadSuccess = 0
                    IdStatistics.oaidReadFail = 0
                    IdStatistics.vaidReadSuccess = 0
                    IdStatistics.vaidReadFail = 0
                    IdStatistics.aaidReadSuccess = 0
                    IdStatistics.aaidReadFail = 0
                }
            }

            13 -> {
                val context: Context? = `object` as Context?
                var realTimeOAID: String? = null
                var sp: SharedPreferences? = null
                try {
                    // A null context throws at the !!, and the catch turns that into an early
                    // return. A failure in getSharedPreferences or DeviceInfo.getOaid also returns
                    // early.
                    sp = context!!.getSharedPreferences(PrefsNames.fileName, Context.MODE_PRIVATE)
                    // The time taken by getOaid is stored as a decimal string, and only when a
                    // non-empty identifier came back. For example, a start of 1000 and an end of
                    // 1250 store "250".
                    val startTime = System.currentTimeMillis()
                    realTimeOAID = DeviceInfo.getOaid(context)
                    val endTime = System.currentTimeMillis()
                    if (!TextUtils.isEmpty(realTimeOAID)) {
                        if (sp != null) {
                            val timesEditor = sp.edit()
                            timesEditor.putString(
                                "key_umeng_sp_oaid_required_time",
                                (endTime - startTime).toString()
                            )
                            // commit writes synchronously on this thread, unlike apply.
                            timesEditor.commit()
                        }
                    }
                } catch (unused: java.lang.Exception) {
                    return
                }
                try {
                    if (sp != null) {
                        val editor = sp.edit()
                        // The identifier is stored even when it is empty or null, and it
                        // overwrites any earlier value.
                        editor.putString("key_umeng_sp_oaid", realTimeOAID)
                        editor.commit()
                    }
                    // A second copy goes under a separate key only when Build.MANUFACTURER equals
                    // the checked string, ignoring case.
                    if (Build.MANUFACTURER.equals("HONOR", ignoreCase = true)) {
                        if (sp != null) {
                            val editor = sp.edit()
                            editor.putString("key_umeng_sp_honor_oaid", realTimeOAID)
                            editor.commit()
                        }
                    }


                    // The decrement holds the OaidRequests class monitor. It is reached only when
                    // nothing earlier in this branch threw.
                    synchronized(
                        OaidRequests::class.java
                    ) {
                        OaidRequests.pending--
                    }
                } catch (unused: java.lang.Exception) {
                } catch (unused: Throwable) {
                }
            }

            14 -> {
                val manager = `object` as n_2
                manager.c.z(manager)
            }

            15 -> {
                val bar = `object` as g?
                if (bar != null && bar.activity != null) {
                    com.gyf.immersionbar.a_2(bar.activity)
                }
            }

            16 -> {
                val biddingAd = `object` as BiddingAd
                //上报广告竞胜价格
                biddingAd.ad.sendWinNotification(biddingAd.cpm.toInt())
            }

            // Drains the runner on this thread. Each pass takes the next task under the runner's
            // lock and runs it. The loop ends only when nextTask returns null or a task throws.
            17 -> while (true) {
                val runner = `object` as TaskRunner
                val task: Task? = synchronized(runner) {
                    runner.nextTask()
                }
                //如果任务为空，则直接返回
                if (task == null) return

                val queue = task.queue!!
                // The logger level is checked once per task. When FINE is not loggable, startTime
                // stays -1 and unused, and no timing calls are made.
                val isLoggable = TaskRunner.logger.isLoggable(Level.FINE)
                val startTime: Long
                if (isLoggable) {
                    startTime = System.nanoTime()
                    e.c(task, queue, "starting")
                } else {
                    startTime = -1L
                }
                try {
                    TaskRunner.runTask(runner, task)
                } catch (th: Throwable) {
                    try {
                        // Before rethrowing, this same runnable is handed to the backend executor
                        // so another thread keeps draining tasks after this one leaves with the
                        // exception. The finally logs the failure even though the block exits by
                        // the throw.
                        val executorService = runner.backend.executor as ThreadPoolExecutor
                        executorService.execute(this)
                        throw th
                    } finally {
                        if (isLoggable) {
                            e.c(
                                task,
                                queue,
                                "failed a run in " + e.j(System.nanoTime() - startTime)
                            )
                        }
                    }
                }
                if (isLoggable) {
                    e.c(
                        task,
                        queue,
                        "finished run in " + e.j(System.nanoTime() - startTime)
                    )
                }
            }

            18 -> {
                val renderer = `object` as KsDrawAdRenderer
                // Rendering happens only when an ad exists and contextRef still yields a context.
                // Otherwise drawView is not set and no success is reported.
                if (renderer.drawAd != null) {
                    val context = renderer.contextRef.get()
                    if (context != null) {
                        // drawView is assigned before notifyRenderSuccess, so it is already set
                        // when the success is reported with renderSize's width and height.
                        renderer.drawView = renderer.drawAd!!.getDrawView(context)
                        renderer.notifyRenderSuccess(renderer.renderSize.width, renderer.renderSize.height)
                    }
                }
            }

            19 -> {
                val feedLoader = `object` as KsFeedLoader
                feedLoader.destroy()
            }

            20 -> {
                val bannerLoader = `object` as KsBannerLoader
                bannerLoader.destroy()
            }

            21 -> {
                val nativeLoader = `object` as KsNativeLoader
                nativeLoader.destroy()
            }

            22 -> {
                val fullVideoLoader = `object` as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val fullScreenVideoAd = fullVideoLoader.fullScreenVideoAd
                if (fullScreenVideoAd != null) {
                    // The listener is cleared before the reference is dropped. A second run then
                    // finds null and does nothing.
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null)
                    fullVideoLoader.fullScreenVideoAd = null
                }
            }

            23 -> {
                val splashLoader = `object` as KsSplashLoader
                splashLoader.destroy()
            }

            24 -> {
                val interstitialLoader = `object` as KsInterstitialLoader
                val interstitialAd = interstitialLoader.interstitialAd
                if (interstitialAd != null) {
                    // Same order as the full-video branch: clear the listener, then drop the ad,
                    // so a repeated run is a no-op.
                    interstitialAd.setAdInteractionListener(null)
                    interstitialLoader.interstitialAd = null
                }
            }

            else -> {
                // Reached by every taskId not matched above, not by one specific value.
                val ksRVLoader = `object` as KsRewardVideoLoader
                val rewardVideoAd = ksRVLoader.rewardVideoAd
                if (rewardVideoAd != null) {
                    // The listener is cleared before rewardVideoAd is set to null. A later run
                    // finds null and skips both steps.
                    rewardVideoAd.setRewardAdInteractionListener(null)
                    ksRVLoader.rewardVideoAd = null
                }
            }
        }
    }
}
