/*
 * Turns one slot's SDK load result into the Boolean awaited by fetchSplashAd, and keeps a loaded
 * ad in the slot that tag names. A render failure empties that slot instead of completing the
 * deferred.
 */
package app.splash

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import kotlinx.coroutines.CompletableDeferred
import stats.SplashStats

class SplashLoadCallback(val manager: DoubleSplashManager, val continuation: CompletableDeferred<Boolean>, val tag: String, val autoDisplay: Boolean, val slotId: String) : TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadFail(error: CSJAdError) {
        val code = error.code
        val msg = error.msg
        Log.w(manager.logTag, "$tag 加载失败: $code - $msg")
        manager.adCallback.onError("${error.msg} (code=${error.code})")
        // The flag is consumed by the first failure of either load, so at most one record happens,
        // and only when autoDisplay is false.
        if (manager.loadFailed.compareAndSet(false, true) && !autoDisplay) {
            SplashStats.record(0)
        }
        // complete has no effect on an already completed deferred, so only the first result
        // counts.
        continuation.complete(false)
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        Log.e(manager.logTag, "加载广告onSplashLoadSuccess")
        // A null ad counts as a failure but neither consumes loadFailed nor reports an error.
        if (ad == null) {
            continuation.complete(false)

        } else {
            if (tag == manager.mainTag) {
                // The earlier ad in the same slot has its mediation manager destroyed before it is
                // replaced.
                manager.mainAd?.mediationManager?.destroy()
                manager.mainAd = ad

            } else if (tag == manager.backupTag) {
                manager.backupAd?.mediationManager?.destroy()
                manager.backupAd = ad

            }
            // Completes true even for a tag that is neither mainTag nor backupTag, although
            // nothing is stored then.
            continuation.complete(true)

        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        val code = error.code
        val msg = error.msg
        Log.w(manager.logTag, "$tag 渲染失败: $code - $msg")
        manager.adCallback.onError("${error.msg} (code=${error.code})")
        if (tag == manager.mainTag) {
            manager.mainAd = null
        } else if (tag == manager.backupTag) {
            manager.backupAd = null
        }
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        manager.adCallback.onRenderSuccess(ad, slotId)
    }

}
