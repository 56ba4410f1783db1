// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package ksadapter

import android.content.Context
import android.view.View
import java.lang.ref.WeakReference

open class KsLoader {
    fun destroy() {}
}

class KsBannerLoader : KsLoader()
class KsFeedLoader : KsLoader()
class KsNativeLoader : KsLoader()
class KsSplashLoader : KsLoader()

interface KsDrawAd {
    fun getDrawView(context: Context): View?
}

class KsDrawAdRenderer(val contextRef: WeakReference<Context>) {
    class Size(val width: Int, val height: Int)

    var drawAd: KsDrawAd? = null
    var drawView: View? = null
    val renderSize = Size(0, 0)
    fun notifyRenderSuccess(width: Int, height: Int) {}
}

interface KsFullScreenVideoAd {
    fun setFullScreenVideoAdInteractionListener(listener: Any?)
}

class KsFullVideoLoader {
    var fullScreenVideoAd: KsFullScreenVideoAd? = null
}

interface KsInterstitialAd {
    fun setAdInteractionListener(listener: Any?)
}

class KsInterstitialLoader {
    var interstitialAd: KsInterstitialAd? = null
}

interface KsRewardVideoAd {
    fun setRewardAdInteractionListener(listener: Any?)
}

class KsRewardVideoLoader {
    var rewardVideoAd: KsRewardVideoAd? = null
}
