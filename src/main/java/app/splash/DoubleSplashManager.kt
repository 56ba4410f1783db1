/*
 * Coordinates a splash ad flow with two slots. show() starts a timeout job and a job that loads
 * the main and backup ads together. The load callback stores the results in mainAd and backupAd.
 * showAd cancels the timeout, attaches a listener that moves to the other slot on close, and posts
 * the view to the UI thread. Each atomic flag lets its stat be recorded at most once per manager.
 */
package app.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import callback.AdCallback
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.belvoro.yydqbfq.base.BaseVMActivity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoubleSplashManager(activity: BaseVMActivity<*, *>, val adCallback: AdCallback) {

    val activityRef = WeakReference(activity)
    /**
     * SupervisorJob keeps one failed child from cancelling its sibling, and the Main dispatcher
     * runs both launched jobs on the UI thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var containerRef: WeakReference<ViewGroup>? = null
    var mainAd: CSJSplashAd? = null
    var backupAd: CSJSplashAd? = null
    var currentTag: String? = null
    var nextTag: String? = null

    val logTag = "DoubleSplashAd"
    val mainTag = "主广告"
    val backupTag = "备用广告"
    /**
     * show() sets this to 1 and it is passed to onAdShow; it stays 0 if show() was never called.
     */
    var displayMode = 0
    val handler by lazy { Handler(Looper.getMainLooper()) }

    val timedOut = AtomicBoolean(false)
    val loadFailed = AtomicBoolean(false)
    val shown = AtomicBoolean(false)
    var mainLoadJob: Job? = null
    var timeoutJob: Job? = null

    suspend fun loadSplashAds(codeId: String, tag: String, autoDisplay: Boolean): Boolean {
        Log.e(logTag, "开始加载广告")

        return withContext(Dispatchers.IO) {
            // A null from awaitActivity ends the load with false; otherwise the SDK request is
            // made back on Main.
            awaitActivity(this@DoubleSplashManager)?.let { activity ->
                withContext(Dispatchers.Main) {
                    fetchSplashAd(this@DoubleSplashManager, codeId, activity, tag, autoDisplay)
                }
            } ?: false
        }
    }

    /**
     * Starts the timeout and the loads together; the timeout job is kept as timeoutJob, which
     * showAd cancels.
     */
    fun show(container: FrameLayout, timeoutMs: Int, autoDisplay: Boolean) {
        displayMode = 1
        // 清除旧广告残留
        containerRef?.get()?.removeAllViews()

        // 统一更新容器引用
        containerRef = WeakReference(container)

        // === 启动超时计时 ===
        timeoutJob = scope.launch { awaitTimeout(timeoutMs, this@DoubleSplashManager, autoDisplay) }

        // === 启动加载 ===
        mainLoadJob = scope.launch { loadAllSplashAds(this@DoubleSplashManager, autoDisplay) }
    }

    fun release() {
        synchronized(this) {
            mainAd?.mediationManager?.destroy()
            backupAd?.mediationManager?.destroy()
            containerRef?.get()?.removeAllViews()
        }
        mainLoadJob?.cancel()
        timeoutJob?.cancel()
        scope.cancel()
    }

    fun finishAd() {
        val activity = activityRef.get()
        // onFinish is skipped once the activity is gone or finishing, so callbacks that arrive
        // after the activity has ended are dropped.
        if (activity != null && !activity.isFinishing) {
            adCallback.onFinish()
        }
    }

    /**
     * Returns before cancelling the timeout if the activity or container is gone or the activity
     * is finishing, so the timeout still fires later.
     */
    fun showAd(ad: CSJSplashAd, curTag: String, nxtTag: String, autoDisplay: Boolean) {
        val activity = activityRef.get() ?: return
        val container = containerRef?.get() ?: return
        if (activity.isFinishing) return
        currentTag = curTag
        nextTag = nxtTag
        // 取消超时计时
        timeoutJob?.cancel()
        ad.setSplashAdListener(SplashAdInteractionListener(this, curTag, autoDisplay, nextTag!!))
        activity.runOnUiThread(SplashViewShower(container, ad, this, autoDisplay))
    }
}
