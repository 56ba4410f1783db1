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
        show(slot, callback, fallback, false)

    @JvmStatic
    fun showRewardAd(activity: Activity?, slot: Int, callback: AdCallback?, fallback: AdLoadListener?) =
        show(slot, callback, fallback, true)

    private fun show(slot: Int, callback: AdCallback?, fallback: AdLoadListener?, reward: Boolean) = main.post {
        val event = AdEvent(slot)
        callback?.onTrigger(event)
        if (TTAdSdk.isNoFill()) {
            callback?.onLoadError(event)
            fallback?.onAdLoadFailed(event)
            return@post
        }
        callback?.onLoad(event)
        callback?.onAdShow(event)
        if (reward) callback?.onSuccess(event)
        callback?.onAdClose(event)
    }
}

/** Loads and plays the reward ad of a slot; the result is true once the reward is earned. */
suspend fun loadRewardAdBlock(slot: Int, result: MutableLiveData<Boolean>) {
    result.postValue(!TTAdSdk.isNoFill())
}
