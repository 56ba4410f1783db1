/*
 * Requests one splash ad sized to the full display in pixels, reporting the code id through
 * onTrigger first. It then suspends until SplashLoadCallback completes the deferred: true when an
 * ad loads, false on failure or a null ad.
 */
package app.splash

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import kotlinx.coroutines.CompletableDeferred

internal suspend fun fetchSplashAd(manager: DoubleSplashManager, codeId: String, activity: Activity, tag: String, autoDisplay: Boolean): Boolean {
    val deferred = CompletableDeferred<Boolean>()
    manager.adCallback.onTrigger(codeId)
    val metrics = DisplayMetrics()
    val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getMetrics(metrics)
    val width = metrics.widthPixels
    val height = metrics.heightPixels
    val adSlot = AdSlot.Builder().setCodeId(codeId)
        .setImageAcceptedSize(width, height)
        .setMediationAdSlot(MediationAdSlot.Builder().build())
        .build()
    // The SDK load timeout is 3750 ms. The callback keeps a loaded ad in the slot that tag
    // names (mainTag or backupTag).
    TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, SplashLoadCallback(manager, deferred, tag, autoDisplay, codeId), 3750)
    // Only the callback completes this deferred, so a request that never calls back stays
    // suspended until its job is cancelled.
    return deferred.await()
}
