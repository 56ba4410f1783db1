// Stand-in for the maker's ad controller (the KadControler that MainActivity.loadRewardAd's log lines name, not rebuilt): an ad "shows" at once and the screen's callbacks run, or, under TTAdSdk's no-fill switch, its fallback.
package admanager

import ad.AdCallback
import ad.AdEvent
import adlistener.AdLoadListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The one ad helper: for a slot's interstitial or reward ad it calls the screen's AdCallback itself
 * (no ad is loaded); when TTAdSdk says no fill, the screen hears onLoadError and the fallback runs.
 */
object AdManager {
    /** Set once the ad SDK is initialised (MyApplication). */
    @JvmStatic
    var instance: AdManager? = null

    private val main = Handler(Looper.getMainLooper())

    fun init() {
        instance = this
    }

    @JvmStatic
    fun showAd(activity: Activity?, slot: Int, callback: AdCallback?, fallback: AdLoadListener?) =
        show(slot, callback, fallback, null)

    @JvmStatic
    fun showRewardAd(activity: Activity?, slot: Int, callback: AdCallback?, fallback: AdLoadListener?) =
        show(slot, callback, fallback) {}

    /** onReward hears whether the reward was earned (a reward ad); null for an interstitial. */
    internal fun show(slot: Int, callback: AdCallback?, fallback: AdLoadListener?, onReward: ((Boolean) -> Unit)?) = main.post {
        val event = AdEvent(slot)
        callback?.onTrigger(event)
        if (TTAdSdk.isNoFill()) {
            callback?.onLoadError(event)
            fallback?.onAdLoadFailed(event)
            onReward?.invoke(false)
            return@post
        }
        callback?.onLoad(event)
        callback?.onAdShow(event)
        if (onReward != null) {
            callback?.onSuccess(event)
            onReward(true)
        }
        callback?.onAdClose(event)
    }
}

/** Loads and plays the reward ad of a slot; the result is true once the reward is earned. */
suspend fun loadRewardAdBlock(slot: Int, result: MutableLiveData<Boolean>) {
    AdManager.show(slot, null, null) { result.postValue(it) }
}
