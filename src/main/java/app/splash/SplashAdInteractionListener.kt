/*
 * Forwards click, show and close events of a displayed ad to AdCallback under tag, and moves on to
 * the next ad after a close.
 */
package app.splash

import com.bytedance.sdk.openadsdk.CSJSplashAd
import stats.SplashStats

class SplashAdInteractionListener(val manager: DoubleSplashManager, val tag: String, val autoDisplay: Boolean, val secondaryTag: String) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdClick(ad: CSJSplashAd) {
        manager.adCallback.onAdClick(ad, tag)
    }

    override fun onSplashAdClose(ad: CSJSplashAd, type: Int) {
        manager.adCallback.onAdClose(ad, tag)
        ad.mediationManager?.destroy()
        // Posted on the main looper 300 ms later; FallbackShowRunnable gets secondaryTag, not tag,
        // to pick the slot to show next.
        manager.handler.postDelayed(FallbackShowRunnable(manager, secondaryTag, autoDisplay), 300)
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
        manager.adCallback.onAdShow(ad, tag, manager.displayMode)
        // shown is shared by all listeners, so at most the first show records.
        if (manager.shown.compareAndSet(false, true) && !autoDisplay) {
            SplashStats.record(0)
        }
    }

}
