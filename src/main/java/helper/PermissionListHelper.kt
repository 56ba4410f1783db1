package helper

import ad.AdCallback
import adlistener.AdLoadListener
import admanager.AdManager
import androidx.fragment.app.FragmentActivity

/**
 * Shows the interstitial that guards a screen's next step; the screen goes on in its onAdClose,
 * and the fallback runs when no ad fills.
 */
object PermissionListHelper {
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, slot: Int, callback: AdCallback, fallback: AdLoadListener) =
        AdManager.showAd(activity, slot, callback, fallback)

    @JvmStatic
    fun requestPermissionWithResult(activity: FragmentActivity, slot: Int, callback: AdCallback, fallback: AdLoadListener) =
        requestPermission(activity, slot, callback, fallback)
}
