/*
 * Runs after an ad closes and shows the ad from the other slot, or finishes when that slot is
 * empty; it does nothing if the activity is gone or finishing.
 */
package app.splash

import com.bytedance.sdk.openadsdk.CSJSplashAd

class FallbackShowRunnable(val manager: DoubleSplashManager, val tag: String, val autoDisplay: Boolean) : Runnable {

    override fun run() {
        val activity = manager.activityRef.get()
        if (activity != null && !activity.isFinishing) {
            var nextAd: CSJSplashAd? = null
            // Example: with tag mainTag and backupAd loaded, it clears mainAd and shows backupAd
            // with next tag backupTag. The next run, with backupTag, finds mainAd null and
            // finishes.
            val newNextTag = if (tag == manager.mainTag) {
                if (manager.backupAd != null) {
                    nextAd = manager.backupAd
                    manager.mainAd = null
                }
                manager.backupTag
            } else if (tag == manager.backupTag) {
                if (manager.mainAd != null) {
                    nextAd = manager.mainAd
                    manager.backupAd = null
                }
                manager.mainTag
            } else manager.mainTag
            if (nextAd != null) {
                manager.showAd(nextAd, manager.currentTag ?: "", newNextTag, autoDisplay)
            } else {
                manager.finishAd()
            }
        }
    }
}
