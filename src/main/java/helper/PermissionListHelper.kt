package helper

import ad.AdCallback
import adlistener.AdLoadListener
import admanager.AdManager
import androidx.fragment.app.FragmentActivity

/**
 * Shows the interstitial that guards a screen's next step; the screen goes on in its onAdClose.
 * onFailed is the fallback when no ad fills.
 */
object PermissionListHelper {
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, slot: Int, callback: AdCallback, onFailed: () -> Unit) =
        AdManager.showAd(activity, slot, callback, AdLoadListener { onFailed() })

    @JvmStatic
    fun requestPermissionWithResult(activity: FragmentActivity, slot: Int, callback: AdCallback, onFailed: () -> Unit) =
        requestPermission(activity, slot, callback, onFailed)
}
