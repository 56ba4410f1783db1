/*
 * Shows the ad at once when every permission of the code is held, and otherwise asks through
 * PermissionRequestBuilder and decides in its callback; the request code doubles as the ad code
 * for AdManager and AdEvent.
 */
package helper

import ad.AdCallback
import ad.AdEvent
import adlistener.AdLoadListener
import admanager.AdManager
import android.Manifest
import androidx.fragment.app.FragmentActivity
import permission.PermissionChecker
import permission.PermissionRequestBuilder

/**
 * Asks for the permissions of a request code (2: the device's audio), then shows the interstitial
 * that guards the screen's next step; the screen goes on in its onAdClose. A refusal, or no ad,
 * runs the fallback.
 */
object PermissionListHelper {
    /**
     * Only code 2 has permissions; any other code gets an empty list, and all() over an empty list
     * is true, so its ad shows with no prompt.
     */
    private fun permissionsOf(code: Int) = if (code == 2) listOf(Manifest.permission.READ_MEDIA_AUDIO) else emptyList()

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, code: Int, callback: AdCallback, fallback: AdLoadListener) {
        val permissions = permissionsOf(code)
        if (permissions.all { PermissionChecker.isGranted(activity, arrayListOf(it)) }) {
            AdManager.showAd(activity, code, callback, fallback)
            return
        }
        val builder = PermissionRequestBuilder(activity)
        permissions.forEach { builder.addPermission(it) }
        builder.request { granted ->
            if (granted) AdManager.showAd(activity, code, callback, fallback) else fallback.onAdLoadFailed(AdEvent(code))
        }
    }

    /**
     * Behaves exactly like requestPermission.
     */
    @JvmStatic
    fun requestPermissionWithResult(activity: FragmentActivity, code: Int, callback: AdCallback, fallback: AdLoadListener) =
        requestPermission(activity, code, callback, fallback)
}
