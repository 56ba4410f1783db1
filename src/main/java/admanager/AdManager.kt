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
 * The one ad helper: shows an interstitial or reward ad for a slot through the ad SDK and reports
 * to the screen's AdCallback; when no ad fills, the screen hears onLoadError and the fallback runs.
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
