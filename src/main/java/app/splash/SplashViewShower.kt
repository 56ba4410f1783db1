/*
 * Puts an ad's splash view into the container on the UI thread, replacing any earlier views. When
 * the ad has no view, it falls back to the backup ad or finishes; with no activity it does
 * nothing.
 */
package app.splash

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd

class SplashViewShower(val container: ViewGroup, val ad: CSJSplashAd, val owner: DoubleSplashManager, val autoDisplay: Boolean) : Runnable {

    override fun run() {
        container.visibility = View.VISIBLE
        container.bringToFront()
        container.removeAllViews()
        val view = ad.splashView
        if (view != null) {
            container.addView(view)
        } else {
            val activity = owner.activityRef.get()
            if (activity != null) {
                if (activity.isFinishing) {
                    owner.finishAd()
                } else if (owner.nextTag == owner.mainTag && owner.backupAd != null) {
                    val fallback = owner.backupAd!!
                    val fromTag = owner.currentTag ?: ""
                    owner.showAd(fallback, fromTag, owner.backupTag, autoDisplay)
                } else {
                    owner.finishAd()
                }
            }
        }
    }
}
