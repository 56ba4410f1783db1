/*
 * Turns ad-network, splash, HTTP, OAID, audio and privacy callbacks into app actions, and also
 * serves as a text-description builder and a bit-mask transformer, depending on how it was
 * constructed. Each constructor sets an integer `kind` and an untyped `target`. Every callback
 * branches on `kind` and casts `target` to the type that branch expects, so a handler gets only
 * the callbacks that match its construction, or the cast throws ClassCastException. Ad events
 * become SparseArray maps: a status code under -99999987, a null under -99999985, and the ad under
 * 50005 or the error under 50006. These maps go to the loader's or the ad's callback. Splash
 * events become one-entry lists sent through GlobalApi.sendLog.
 */
package app.splash2

import actions.ActionCallback
import ad.AdEvent
import admanager.AdManager
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.SparseArray
import audio.AudioSinkListener
import audio.CodecAudioRenderer
import auth.AuthListener
import authresult.AuthResponse
import authresult.AuthResult
import binary.ByteWriter
import bits.BitMask
import bits.WordBitSet
import callback.AdCallback
import captions.CueTrack
import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.ui.activity.HotSplashActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.activity.SplashActivity
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.belvoro.yydqbfq.viewmodel.IndexViewModel
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.hlyj.http.base.tool.lib_hlyj_base.utils.JsonUtil
import com.hnyyac.ad.mds.utils.BitBuffer
import com.ok.common.api.GlobalApi
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import describe.Describable
import describe.DescriptionSink
import gdt.GdtAdError
import gdt.GdtBannerAd
import gdt.GdtBannerLoader
import gdt.GdtExpressAd
import gdt.GdtInterstitialLoader
import gdt.GdtNativeAd
import gdt.GdtRewardLoader
import gdt.GdtUnifiedAd
import http.BodyConverter
import http.CallCallback
import http.CallFuture
import http.HttpError
import http.HttpResponse
import http.PendingCall
import http.RemoteCall
import http.ResultAdapter
import iteration.ArrayValues
import iteration.DescribingIterator
import lambdas.IndexedAction
import listeners.CompletionListener
import loader.AssetFetcherFactory
import loader.AssetSourceLoader
import loader.LoaderRegistry
import loader.SourceLoader
import loader.SourceLoaderFactory
import loader.UriFetcherFactory
import loader.UriSourceLoader
import log.AdLog
import logging.PlayerLog
import oaid.OaidCallback
import oaid.OaidException
import oaid.OaidStore
import observers.ValueObserver
import okhttp3.ResponseBody
import org.json.JSONArray
import org.litepal.LitePal
import outline.Outlines
import prefs.AppPreferences
import records.FieldRecord
import records.FieldSource
import records.RecordOptions
import storage.DbPaths
import storage.TableStore
import support.AudioEventDispatcher
import support.GuidFile
import tasks.SwitchCallback
import tasks.SwitchRunnable

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

class AdEventHandler : DescriptionSink, CueTrack, UnifiedBannerADListener, NativeADEventListener,
    UnifiedInterstitialADListener, RewardVideoADListener, AuthListener, AdCallback, CompletionListener,
    ActionCallback, ValueObserver, ApiCallback<BaseResult<Any>>, OaidCallback, SourceLoaderFactory,
    AssetFetcherFactory, UriFetcherFactory, AudioSinkListener, CallCallback, ResultAdapter, BodyConverter {

    /**
     * Selects the branch in the multi-role callbacks. Kind 5 branches cast `target` to
     * GdtBannerLoader, 6 to GdtUnifiedAd, 7 to GdtNativeAd and 8 to GdtInterstitialLoader. 2 marks
     * a description buffer for toString, and 22 picks the asset loader in build.
     */
    var kind: Int = 0
    /**
     * The object the current role works on, such as a loader, ad, fragment, future, buffer or
     * StringBuilder. It is re-cast on every use, so the caller must pair it with a matching
     * `kind`.
     */
    var target: Any? = null


    /**
     * Leaves `target` null. getInstance builds the shared handler this way and assigns a
     * ContextHolder as `target` afterwards.
     */
    constructor(kind: Int, flag: Boolean){
        this.kind = kind
    }

    /**
     * Used for roles that act on an existing object, for example an ad loader, a fragment, a view
     * model or a future passed in as `target`.
     */
    constructor(target: Any?, kind: Int){
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 12 keeps its value and gets an empty CopyOnWriteArrayList, which itemsAt hands
     * out. Every other kind gets a fresh StringBuilder and is rewritten to 2, so AdEventHandler(0)
     * ends up as kind 2 and toString returns the built text.
     */
    constructor(kind: Int){
        this.kind = kind
        when(kind){
            12 -> target = CopyOnWriteArrayList<Any>()
            else -> {
                target = StringBuilder()
                this.kind = 2
            }
        }
    }

    constructor(options: com.bumptech.glide.g){
        this.kind = 24
        // Copies `options.a` into a new HashMap and wraps it read-only, so later changes to the
        // options map do not appear in this handler's target.
        target =  Collections.unmodifiableMap(HashMap(options.a))
    }

    constructor(bytes: ByteArray, limit: Int){
        this.kind = 25
        // Wraps the array without copying it, in big-endian order, and caps the readable range at
        // `limit`. readShort reads absolute offsets from this buffer.
        target = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)
        (target as Buffer).limit(limit)
    }


    private fun skipAdError(error: AdError?) {}

    private fun dropAdError(error: AdError?) {}

    private fun swallowAdError(error: AdError?) {}

    private fun skipEvent() {}

    private fun dropEvent() {}

    private fun swallowEvent() {}

    private fun ignoreEvent() {}


    override fun onADExpose() {

    }

    /**
     * Kind 5 wraps the loader's current banner view in a new GdtBannerAd, but only if a view
     * exists; otherwise any earlier bannerAd is reported. Every other kind calls createAd on the
     * interstitial loader first, so interstitialAd is set before it goes into the map. Nothing is
     * sent when loadCallback is null. The status code sent is 60008.
     */
    override fun onADReceive() {
        when(this.kind){
            5 -> {
                AdLog.debug("onADReceive")
                val bannerLoader = target as GdtBannerLoader
                if (bannerLoader.loadCallback != null){
                    if (bannerLoader.bannerView != null){
                        val bannerAd = GdtBannerAd()
                        bannerAd.view = bannerLoader.bannerView
                        bannerLoader.bannerAd = bannerAd
                    }
                    // The map layout every ad event in this class uses: status under -99999987, a
                    // null under -99999985, and the payload under 50005 for an ad, 50006 for an
                    // error or 50010 for reward data.
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60008)
                    map.put(-99999985, null)
                    map.put(50005, bannerLoader.bannerAd)
                    bannerLoader.loadCallback.apply(map)
                }
            }
            else -> {
                AdLog.debug("adn onADReceive")
                val interstitialLoader = target as GdtInterstitialLoader
                if (interstitialLoader.loadCallback != null){
                    interstitialLoader.createAd()
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60008)
                    map.put(-99999985, null)
                    map.put(50005, interstitialLoader.interstitialAd)
                    interstitialLoader.loadCallback.apply(map)
                }
            }
        }
    }

    /**
     * Kind 8 reports through the interstitial loader and any other kind through the reward loader.
     * Both call createAd before building the map and send status 60003 with the new ad under
     * 50005.
     */
    override fun onVideoCached() {
        when(this.kind){
            8 -> {
                AdLog.debug("adn onVideoCached")
                val interstitialLoader = target as GdtInterstitialLoader
                if (interstitialLoader.loadCallback != null){
                    interstitialLoader.createAd()
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60003)
                    map.put(-99999985, null)
                    map.put(50005, interstitialLoader.interstitialAd)
                    interstitialLoader.loadCallback.apply(map)
                }
            }
            else -> {
                AdLog.debug("adn onVideoCached")
                val rewardLoader = target as GdtRewardLoader
                if (rewardLoader.loadCallback != null){
                    rewardLoader.createAd()
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60003)
                    map.put(-99999985, null)
                    map.put(50005, rewardLoader.rewardAd)
                    rewardLoader.loadCallback.apply(map)
                }
            }
        }
    }

    /**
     * Reward-loader only. createAd must run first because the map carries rewardAd under 50005.
     * The status sent is 60000.
     */
    override fun onADLoad() {
        AdLog.debug("adn onADLoad")
        val rewardLoader = target as GdtRewardLoader
        if (rewardLoader.loadCallback != null){
            rewardLoader.createAd()
            val map = SparseArray<Any?>()
            map.put(-99999987, 60000)
            map.put(-99999985, null)
            map.put(50005, rewardLoader.rewardAd)
            rewardLoader.loadCallback.apply(map)
        }
    }

    /**
     * Kind 5 hands the error to GdtBannerLoader.onNoAd. Other kinds send status 60001 to the
     * interstitial loader's callback, with the SDK error wrapped in GdtAdError under 50006 and no
     * ad key.
     */
    override fun onNoAD(error: AdError?) {
        when(this.kind){
            5 -> {
                AdLog.debug("onNoAD adError = $error")
                GdtBannerLoader.onNoAd(target as GdtBannerLoader, error)
            }
            else -> {
                AdLog.debug("adnOnError adError = $error")
                val interstitialLoader = target as GdtInterstitialLoader
                if (interstitialLoader.loadCallback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60001)
                    map.put(-99999985, null)
                    map.put(50006, GdtAdError(error))
                    interstitialLoader.loadCallback.apply(map)
                }
            }
        }
    }

    /**
     * Reward-loader failure, sent in the same shape as an interstitial no-ad: status 60001 and a
     * GdtAdError under 50006.
     */
    override fun onError(error: AdError?) {
        AdLog.debug("adnOnError adError = $error")
        val rewardLoader = target as GdtRewardLoader
        if (rewardLoader.loadCallback != null){
            val map = SparseArray<Any?>()
            map.put(-99999987, 60001)
            map.put(-99999985, null)
            map.put(50006, GdtAdError(error))
            rewardLoader.loadCallback.apply(map)
        }
    }

    override fun onADOpened() {

    }

    /**
     * Exposure goes to the ad's own callback, not the loader's. If no ad was created yet, for
     * instance because onADReceive has not run, the event is dropped.
     */
    override fun onADExposure() {
        when(this.kind){
            5 -> {
                AdLog.debug("onADExposure ")
                val bannerLoader = target as GdtBannerLoader
                val ad = bannerLoader.bannerAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60009)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
            else ->{
                AdLog.debug("onADExposure")
                val interstitialLoader = target as GdtInterstitialLoader
                val ad = interstitialLoader.interstitialAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60009)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
        }
    }

    override fun onADStatusChanged() {

    }

    /**
     * Reward-ad click, sent as status 60004 to rewardAd's callback. It is skipped when the ad or
     * its callback is null.
     */
    override fun onADClick() {
        AdLog.debug("adn onADClick")
        val ad = (target as GdtRewardLoader).rewardAd
        if (ad != null && ad.callback != null){
            val map = SparseArray<Any?>()
            map.put(-99999987, 60004)
            map.put(-99999985, null)
            ad.callback.apply(map)
        }
    }

    /**
     * Kinds 5 and 8 send status 60004 to the banner or interstitial ad's callback. Kinds 6 and 7
     * delegate to dispatchClick on the unified or native ad. Every other kind, including 0 and 2,
     * casts `target` to GdtExpressAd.
     */
    override fun onADClicked() {
        when(this.kind){
            5 -> {
                AdLog.debug("onADClicked ")
                val bannerLoader = target as GdtBannerLoader
                val ad = bannerLoader.bannerAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60004)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
            6 -> {
                AdLog.debug("onADClicked")
                val unifiedAd = target as GdtUnifiedAd
                unifiedAd.dispatchClick()
            }
            7 -> {
                AdLog.debug("onADClicked")
                val nativeAd = target as GdtNativeAd
                nativeAd.dispatchClick()
            }
            8 -> {
                AdLog.debug("onADClicked")
                val interstitialLoader = target as GdtInterstitialLoader
                val ad = interstitialLoader.interstitialAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60004)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
            else -> {
                AdLog.debug("onADClicked")
                val expressAd = target as GdtExpressAd
                expressAd.dispatchClick()
            }
        }
    }

    /**
     * Only kind 5 reacts, sending status 60012 to the banner ad's callback. For every other kind
     * this event does nothing.
     */
    override fun onADLeftApplication() {
        when(this.kind){
            5 ->{
                AdLog.debug("onADLeftApplication ")
                val bannerLoader = target as GdtBannerLoader
                val ad = bannerLoader.bannerAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60012)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
        }
    }

    /**
     * Reward-ad show, sent as status 60002. It is skipped when rewardAd or its callback is null.
     */
    override fun onADShow() {
        AdLog.debug("adn onADShow")
        val ad = (target as GdtRewardLoader).rewardAd
        if (ad != null && ad.callback != null){
            val map = SparseArray<Any?>()
            map.put(-99999987, 60002)
            map.put(-99999985, null)
            ad.callback.apply(map)
        }
    }

    /**
     * Reward video completion, sent as status 60005 to rewardAd's callback.
     */
    override fun onVideoComplete() {
        AdLog.debug("adn onVideoComplete")
        val ad = (target as GdtRewardLoader).rewardAd
        if (ad != null && ad.callback != null){
            val map = SparseArray<Any?>()
            map.put(-99999987, 60005)
            map.put(-99999985, null)
            ad.callback.apply(map)
        }
    }

    /**
     * Banner (kind 5) or interstitial close, sent as status 60006. This is the same code onADClose
     * uses for reward ads.
     */
    override fun onADClosed() {
        when(this.kind){
            5 -> {
                AdLog.debug("onADClosed ")
                val bannerLoader = target as GdtBannerLoader
                val ad = bannerLoader.bannerAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60006)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
            else -> {
                AdLog.debug("onADClose")
                val interstitialLoader = target as GdtInterstitialLoader
                val ad = interstitialLoader.interstitialAd
                if (ad != null && ad.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60006)
                    map.put(-99999985, null)
                    ad.callback.apply(map)
                }
            }
        }
    }

    /**
     * Reward-ad close, sent as status 60006 to rewardAd's callback.
     */
    override fun onADClose() {
        AdLog.debug("adn onADClose")
        val ad = (target as GdtRewardLoader).rewardAd
        if (ad != null && ad.callback != null){
            val map = SparseArray<Any?>()
            map.put(-99999987, 60006)
            map.put(-99999985, null)
            ad.callback.apply(map)
        }
    }

    /**
     * Kinds 6 and 7 report through the unified or native ad. Any other kind casts `target` to
     * GdtExpressAd. Each sends status 60009 to the target's own callback when one is set.
     */
    override fun onADExposed() {
        when(this.kind){
            6 ->{
                AdLog.debug("onADExposed")
                val unifiedAd = target as GdtUnifiedAd
                if (unifiedAd.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60009)
                    map.put(-99999985, null)
                    unifiedAd.callback.apply(map)
                }
            }
            7 -> {
                AdLog.debug("onADExposed")
                val nativeAd = target as GdtNativeAd
                if (nativeAd.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60009)
                    map.put(-99999985, null)
                    nativeAd.callback.apply(map)
                }
            }
            else -> {
                AdLog.debug("onADExposed")
                val expressAd = target as GdtExpressAd
                if (expressAd.callback != null){
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 60009)
                    map.put(-99999985, null)
                    expressAd.callback.apply(map)
                }
            }
        }
    }

    override fun onAdLoadFailed(error: AdEvent?) {
        when(this.kind){
            // The `!!` throws NullPointerException on a null event before the activity is reached.
            14 -> (target as MusicListActivity).onAdClose(error!!)
            // Kind 16 reacts to the failure by building a new feed ad manager in the fragment's
            // feed container and loading it. The `binding!!` requires the fragment's view to exist
            // at this point.
            16 -> {
                val fragment = target as CategoryFragment
                val activity = fragment.requireActivity()
                fragment.feedAdManager = NewGroMoreFeedAdManager(activity, "YOUR_FEED_AD_UNIT_ID", fragment.binding!!.feedContainer,33)
                fragment.feedAdManager?.loadAd()
            }
            else -> {
                // Any kind other than 14 and 16 treats `target` as SingerListFragment and opens
                // the create screen directly, as if the ad had been closed.
                val fragment = target as SingerListFragment
                // The create screen opens here, so no later ad close opens it again.
                fragment.adType = null
                val intent = Intent(fragment.requireActivity(), CreatSongListActivity::class.java)
                fragment.createSongListLauncher.launch(intent)
            }
        }
    }

    /**
     * Forwards the SDK's reward map unchanged under 50010, with status 60007, to rewardAd's
     * callback.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        Outlines.logValue("adn onReward map = ", map)
        val ad = (target as GdtRewardLoader).rewardAd
        if (ad != null && ad.callback != null){
            val eventMap = SparseArray<Any?>()
            eventMap.put(-99999987, 60007)
            eventMap.put(-99999985, null)
            eventMap.put(50010, map)
            ad.callback.apply(eventMap)
        }
    }

    override fun onADError(error: AdError?) {

    }

    /**
     * Always -1, so no time position maps to a cue index. Together with count() returning 1 and
     * timeAt() returning 0, this makes a fixed one-entry track.
     */
    override fun nextIndex(timeUs: Long): Int {
        return -1
    }

    /**
     * Requires `target` to be a java.lang.reflect.Type set through the (target, kind) constructor.
     */
    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Rows are saved before the list is posted, each song (by songUrl) once, whichever page asked
     * first. Null or non-list data throws at the cast before anything is posted.
     */
    override fun onSuccess(result: BaseResult<Any>) {
        val data = result.data
        // The filter runs one database query per song and treats a null songUrl as an empty
        // string. Two unsaved songs that both lack a URL are therefore both saved. The whole page,
        // including songs already stored, is then posted to musicListLiveData.
        LitePal.saveAll((data as List<MusicListBean>).filter { LitePal.where("songUrl = ?", it.songUrl.orEmpty()).find(MusicListBean::class.java).isEmpty() })
        (target as IndexViewModel).musicListLiveData.postValue(result.data as List<MusicListBean>?)
    }

    /**
     * Posts through postValue, so this can run on a network thread and observers receive the
     * message on the main thread.
     */
    override fun onFailure(errorMessage: String) {
        (target as IndexViewModel).errorMessage.postValue(errorMessage)
    }

    /**
     * Routes completion into onSplashFinished, so both paths leave the splash screen the same way.
     */
    override fun onFinish() {
        onSplashFinished()
    }

    override fun count(): Int {
        return 1
    }

    /**
     * Always false: this handler never claims any file.
     */
    override fun canHandle(file: File?, flags: Int): Boolean {
        return false
    }

    /**
     * Returns a new fetcher for each call, built from the given AssetManager and path. build()
     * passes this handler as the factory for kind 22.
     */
    override fun buildAssetFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    override fun timeAt(index: Int): Long {
        return 0
    }

    /**
     * Requires `target` to be a ContentResolver. The URI is passed through as given, including
     * null.
     */
    override fun buildFetcher(uri: Uri?): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any {
        // The cast assumes an OkHttp ResponseBody. The delegate converter's result is wrapped in
        // Optional, so a null result becomes Optional.empty rather than null. An IOException from
        // the delegate propagates to the caller.
        val body = value as ResponseBody
        val converted = (target as BodyConverter).convert(body)
        return Optional.ofNullable(converted)
    }

    override fun onRenderSuccess() {

    }

    override fun onRenderFail() {

    }

    override fun onSuccess(authResult: AuthResult?) {
        // Any AuthResult that is not an AuthResponse throws here. setResult is called before
        // finish, which is the order Android needs for the result to reach the launching screen.
        val result = authResult as AuthResponse
        val intent = Intent()
        intent.putExtra("extra_oauth_result_json", result.json.toString())
        (target as WebViewActivity).setResult(Activity.RESULT_OK, intent)
        (target as WebViewActivity).finish()
    }

    override fun onFailure(authResult: AuthResult?) {
        // Builds the cancel intent from the response code and message, then returns it with
        // RESULT_CANCELED and closes the web view activity.
        val result = authResult as AuthResponse
        var intent = com.bumptech.glide.d.b(result.code, result.message())
        (target as WebViewActivity).setResult(Activity.RESULT_CANCELED, intent)
        (target as WebViewActivity).finish()
    }

    override fun build(registry: LoaderRegistry?): SourceLoader {
        // Kind 22 reads from `target` as an AssetManager. Every other kind builds a URI loader.
        // Both receive this handler as their fetcher factory, which is served by buildAssetFetcher
        // or buildFetcher.
        return when(this.kind){
             22 -> AssetSourceLoader(target as AssetManager, this)
           else -> {
               return UriSourceLoader(this)
           }
        }
    }

    override fun onSplashLoaded(ad: CSJSplashAd?, placementId: String?, ocode: Int) {
        // Logs a splash load as type "B0102". Unlike the other splash events, it takes `ocode`
        // from the caller instead of preferences and adds a "data" field parsed from the SDK name.
        // The `ad!!` throws before anything is sent when the ad is null.
        var sp = BaseModuleSpUtils.getInstance()
        val data =
            mapOf(
                "type" to "B0102",
                "seq" to Outlines.readCounter(1, "seq"),
                "hardwareinfo" to sp.getString("hardwareinfo"),
                "adformat" to "splash",
                "placementid" to placementId,
                "adsourceid" to ad!!.mediationManager.showEcpm.slotId,
                "ocode" to ocode,
                "showid" to ad.mediationManager.showEcpm.requestId,
                "ecpm" to ad.mediationManager.showEcpm.ecpm,
                "time" to System.currentTimeMillis().toString(),
                "data" to JsonUtil.parseStringToJsonWithMsg(ad.mediationManager.showEcpm.sdkName)
            )
        // Each event is sent alone, as a one-element list.
        val body = listOf(data)
        GlobalApi.sendLog(body)
    }

    /**
     * A SplashActivity target just goes to the main screen and returns. Any other target must be a
     * HotSplashActivity: an ad is requested first and the activity is finished right after. A
     * target of another type throws ClassCastException.
     */
    override fun onSplashFinished() {
        (target as? SplashActivity)?.let { return it.gotoMain(it) }
        AdManager.showAd(target as HotSplashActivity, 21, null, IndexedAction(1))
        (target as HotSplashActivity).finish()
    }

    override fun onSplashClose(ad: CSJSplashAd?, placementId: String?) {
        var sp = BaseModuleSpUtils.getInstance()
        // Reads `ocode` from preferences, defaulting to 0 when unset. The record is logged as
        // "B0106" with the ad's slot, request id and eCPM. A null ad throws before sending.
        var ocode = sp.getInt("ocode", 0)
        val data =
            mapOf(
                "type" to "B0106",
                "seq" to Outlines.readCounter(1, "seq"),
                "hardwareinfo" to sp.getString("hardwareinfo"),
                "adformat" to "splash",
                "placementid" to placementId,
                "adsourceid" to ad!!.mediationManager.showEcpm.slotId,
                "ocode" to ocode,
                "showid" to ad.mediationManager.showEcpm.requestId,
                "ecpm" to ad.mediationManager.showEcpm.ecpm,
                "time" to System.currentTimeMillis().toString()
            )
        val body = listOf(data)
        GlobalApi.sendLog(body)
    }

    override fun onSplashClick(ad: CSJSplashAd?, adUnitId: String) {
        var sp = BaseModuleSpUtils.getInstance()
        // Click event, logged as "B0104" in the same shape as the close event. The caller's
        // adUnitId becomes "placementid".
        var ocode = sp.getInt("ocode", 0)
        val data =
            mapOf(
                "type" to "B0104",
                "seq" to Outlines.readCounter(1, "seq"),
                "hardwareinfo" to sp.getString("hardwareinfo"),
                "adformat" to "splash",
                "placementid" to adUnitId,
                "adsourceid" to ad!!.mediationManager.showEcpm.slotId,
                "ocode" to ocode,
                "showid" to ad.mediationManager.showEcpm.requestId,
                "ecpm" to ad.mediationManager.showEcpm.ecpm,
                "time" to System.currentTimeMillis().toString()
            )
        val body = listOf(data)
        GlobalApi.sendLog(body)
    }

    override fun onSplashShow(ad: CSJSplashAd?, placementId: String?) {
        var sp = BaseModuleSpUtils.getInstance()
        // Show event, logged as "B0103" in the same shape as the close event.
        var ocode = sp.getInt("ocode", 0)
        val data =
            mapOf(
                "type" to "B0103",
                "seq" to Outlines.readCounter(1, "seq"),
                "hardwareinfo" to sp.getString("hardwareinfo"),
                "adformat" to "splash",
                "placementid" to placementId,
                "adsourceid" to ad!!.mediationManager.showEcpm.slotId,
                "ocode" to ocode,
                "showid" to ad.mediationManager.showEcpm.requestId,
                "ecpm" to ad.mediationManager.showEcpm.ecpm,
                "time" to System.currentTimeMillis().toString()
            )
        val body = listOf(data)
        GlobalApi.sendLog(body)
    }

    override fun onTrigger(adUnitId: String) {
        // Logs the splash request trigger as "B0101". No ad exists yet, so only the placement,
        // hardware info and time are sent.
        var sp = BaseModuleSpUtils.getInstance()
        val data =
            mapOf(
                "type" to "B0101",
                "seq" to Outlines.readCounter(1, "seq"),
                "hardwareinfo" to sp.getString("hardwareinfo"),
                "adformat" to "splash",
                "placementid" to adUnitId,
                "time" to System.currentTimeMillis().toString()
            )
        val body = listOf(data)
        GlobalApi.sendLog(body)
    }

    override fun onError(msg: String) {
        // Logs "B0105" with the stored `ocode`. The `msg` text is not included in the record.
        var sp = BaseModuleSpUtils.getInstance()
        var ocode = sp.getInt("ocode", 0)
        val data =
            mapOf(
                "type" to "B0105",
                "seq" to Outlines.readCounter(1, "seq"),
                "hardwareinfo" to sp.getString("hardwareinfo"),
                "adformat" to "splash",
                "ocode" to ocode,
                "time" to System.currentTimeMillis().toString()
            )
        val body = listOf(data)
        GlobalApi.sendLog(body)
    }

    /**
     * Always false, whatever the input.
     */
    override fun matches(str: String?): Boolean {
        return false
    }

    fun onAudioSinkError(exception: Exception) {
        // Logs first, then posts the error to the renderer's event handler thread. When the
        // dispatcher has no handler, the error is only logged.
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", exception)
        val dispatcher: AudioEventDispatcher = (target as CodecAudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler
        handler?.post(SwitchRunnable(15, dispatcher, exception))
    }

    // Stores the rows under the file name without the database prefix and ".db" suffix.
    fun importTable(data: Any?, fileName: String?): Boolean {
        // A null or empty name returns true without touching the store.
        if (TextUtils.isEmpty(fileName)) {
            return true
        }
        val prefix = DbPaths.prefix
        // A `prefix` at the start is removed as a regular expression, and every ".db" in the name
        // is removed, not only a trailing one. For example, with prefix "app_", "app_songs.db"
        // becomes "songs".
        val tableName = (if (fileName!!.startsWith(prefix)) fileName.replaceFirst(Regex(prefix), "") else fileName).replace(".db", "")
        (target as TableStore).insertAll(tableName, data as JSONArray?)
        return true
    }

    fun readShort(offset: Int): Short {
        val buffer = target as ByteBuffer
        // Reads at an absolute offset, ignoring and not moving the position. The bounds test uses
        // remaining() (limit minus position). With limit 10 and position 0, offset 8 reads bytes
        // 8–9 big-endian, so 0x01,0x02 gives 258. Offset 9 returns -1.
        return if (buffer.remaining() - offset >= 2) buffer.getShort(offset) else (-1).toShort()
    }

    override fun itemsAt(position: Long): List<*> {
        // Returns the whole list held as `target` (kind 12) for every position.
        return target as MutableList<*>
    }

    override fun appendGroup(separator: String?, values: List<*>): DescriptionSink {
        // Writes the values in parentheses with the given separator between them. Each value must
        // be Describable, or describeIterable throws ClassCastException.
        describeIterable("(", separator, ")", values.iterator())
        return  this
    }

    override fun onOAIDGetComplete(id: String?) {
        // A null or empty id takes the error path, so it falls back to the device id and the saved
        // UUID chain.
        if (TextUtils.isEmpty(id)) {
            onOAIDGetError(OaidException("OAID is empty"))
        } else {
            OaidStore.cache.oaid = id
        }
    }

    override fun onOAIDGetError(exception: Exception) {
        // Tries the Android id first. If it is null or equals the fixed value compared here, the
        // method looks for a saved UUID in system settings, then in the first line of the GUID
        // file, then in the "GUID" preferences. Only when all of these are empty does it create
        // and save a new UUID. When an id or a saved UUID is found, the method returns without
        // storing anything.
        val application = target as BaseApplication
        val androidId: String? = Settings.Secure.getString(application.contentResolver, "android_id")
        if (TextUtils.isEmpty(if (androidId == null || "9774d56d682e549c" == androidId) "" else androidId)) {
            var savedUuid: String? = Settings.System.getString(application.contentResolver, "GUID_uuid")
            if (TextUtils.isEmpty(savedUuid)) {
                val guidFile = GuidFile.get(application)
                savedUuid = if (guidFile != null) {
                    try {
                        // The reader is closed on both the success and failure paths. A read
                        // failure is rethrown after closing and caught by the outer catch, which
                        // turns it into an empty string.
                        val reader = BufferedReader(FileReader(guidFile))
                        val line: String? = try {
                            reader.readLine()
                        } catch (e: Throwable) {
                            try {
                                reader.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        try {
                            reader.close()
                        } catch (unused: Exception) {
                        }
                        line
                    } catch (unused: Exception) {
                        ""
                    }
                } else {
                    ""
                }
            }
            // The preferences value is consulted only when neither the settings entry nor the file
            // gave a UUID.
            if (TextUtils.isEmpty(
                    if (TextUtils.isEmpty(
                            savedUuid
                        )
                    ) application.getSharedPreferences(
                        "GUID",
                        Context.MODE_PRIVATE
                    ).getString("uuid", "") else savedUuid
                )
            ) {
                val uuid: String = UUID.randomUUID().toString()
                // The new UUID goes to preferences first, so it is kept even if the settings and
                // file writes below fail.
                application.getSharedPreferences("GUID", Context.MODE_PRIVATE).edit()
                    .putString("uuid", uuid).apply()
                // System settings are written only when the app holds the write-settings
                // permission. Any failure there is ignored.
                if (Settings.System.canWrite(application)) {
                    try {
                        Settings.System.putString(application.contentResolver, "GUID_uuid", uuid)
                    } catch (unused: Exception) {
                    }
                }
                // Writes the UUID as the file's only line. IO errors are ignored, and `use` closes
                // the writer on every path.
                val file: File? = GuidFile.get(application)
                file?.let { file ->
                    try {
                        BufferedWriter(FileWriter(file)).use { bw ->
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            bw.write(uuid)
                            bw.flush()
                            return@let
                        }
                    } catch (unused: Exception) {
                    }
                }
            }
        }
    }


    override fun appendDescriptionOf(value: Describable): DescriptionSink {
        // Double dispatch: the value writes its own description back into this sink.
        value.describeTo(this)
        return  this
    }

    override fun appendText(value: String): DescriptionSink {
        // Appends the text raw, without quotes or escaping, unlike appendValue.
        appendString(value)
        return  this
    }

    override fun onPrivacyResult(bool: Boolean?) {
        // A null result throws. True stores the agreement flag and, if the "is_show_yinsi_chapin"
        // flag is not yet set, tags the fragment's ad type and shows an ad with the fragment as
        // listener. False finishes the host activity, or does nothing if the fragment is detached.
        if (bool!!){
            AppPreferences.getInstance().putBoolean("is_agreement", true)
            if (!AppPreferences.getInstance().getBoolean("is_show_yinsi_chapin")) {
                (target as IndexFragment).setAdType("特殊情况点击同意隐私的插屏")
                AdManager.showAd(
                    (target as IndexFragment).requireActivity(),
                    10,
                    target as IndexFragment, IndexedAction(6)
                )
            }
        }else{
            (target as IndexFragment).activity?.finish()
        }
    }

    override fun adapt(call: PendingCall): Any {
        // Returns the future immediately. The call runs asynchronously and its callback completes
        // the future later, so callers must wait on the future for the result.
        val future = CallFuture<Any?>(call)
        call.enqueue(SwitchCallback(future,27))
        return future
    }

    override fun appendValue(value: Any?): DescriptionSink {
        // Formats by type: null as null, strings and chars in double quotes with escapes, Short as
        // <5s>, Long as <5L>, Float as <1.5F>, arrays as [a, b], and anything else, including Int
        // and Double, as <7> via safeToString.
        when {
            null == value -> appendString("null")
            value is String -> {
                appendChar('\"')
                value.forEach { c -> appendEscapedChar(c) }
                appendChar('\"')
            }

            value is Char -> {
                appendChar('\"')
                appendEscapedChar(value)
                appendChar('\"')
            }

            value is Short -> {
                appendChar('<')
                appendString(safeToString(value))
                appendString("s>")
            }

            value is Long -> {
                appendChar('<')
                appendString(safeToString(value))
                appendString("L>")
            }

            value is Float -> {
                appendChar('<')
                appendString(safeToString(value))
                appendString("F>")
            }

            // Array elements go through describeIterable, so each element must be Describable.
            value.javaClass.isArray -> {
                val values = DescribingIterator()
                values.source = ArrayValues(value)
                describeIterable("[", ", ", "]", values)
            }

            else -> {
                appendChar('<')
                appendString(safeToString(value))
                appendChar('>')
            }
        }
        return this
    }

    /**
     * Requires `target` to be the StringBuilder from the kind-2 constructor. Any other target
     * throws ClassCastException.
     */
    fun appendChar(c: Char) {
        try {
            (target as StringBuilder).append(c)
        } catch (e: IOException) {
            throw RuntimeException("Could not write description", e)
        }
    }

    /**
     * A null string is appended as "null" by StringBuilder.
     */
    fun appendString(str: String?) {
        try {
            (target as StringBuilder).append(str)
        } catch (e: IOException) {
            throw RuntimeException("Could not write description", e)
        }
    }

    /**
     * Escapes only the double quote, tab, newline and carriage return. A backslash is written
     * as-is, so "a\b" stays unchanged.
     */
    fun appendEscapedChar(c: Char) {
        when (c) {
            '"' -> appendString("\\\"")
            '\t' -> appendString("\\t")
            '\n' -> appendString("\\n")
            '\r' -> appendString("\\r")
            else -> appendChar(c)
        }
    }

    /**
     * The separator goes only between elements. Three values give pre a sep b sep c post, and an
     * empty iterator gives just pre and post, such as "()".
     */
    fun describeIterable(pre: String?, separator: String?, post: String?, values: Iterator<*>) {
        appendString(pre)
        var first = true
        while (values.hasNext()) {
            if (!first) {
                appendString(separator)
            }
            first = false
            (values.next() as Describable).describeTo(this)
        }
        appendString(post)
    }

    override fun toString(): String {
        // Only kind 2 holds a StringBuilder, so only it returns the built description. Every other
        // kind falls back to Object's default text.
        when(kind){
            2 -> {
                return (target as StringBuilder).toString()
            }
            else -> {

            }
        }
        return super.toString()
    }

    fun buildRecord(): FieldRecord {
        // Requires `target` to be a FieldSource. An empty field map throws
        // IllegalArgumentException, and a non-empty map is stored with default RecordOptions.
        val map = (target as FieldSource).fields()
        val options = RecordOptions()
        val record = FieldRecord()
        if (map.isEmpty()){
            throw IllegalArgumentException()
        }
        record.fields = map
        record.options = options
        return record
    }

    // Seeds a 40-bit set, then for every mask combines its bits with the current range and writes the result back after the input.
    fun process(original: ByteArray): ByteArray {
        // The buffer holds the working bit set in `bits`, and toBytes serialises whatever set it
        // holds at that moment.
        val buffer = BitBuffer(1, false)
        val seed = WordBitSet(40)
        buffer.bits = seed
        var bitLength = 0
        WordBitSet.checkRange(0, 40)
        // Makes sure one word is in use before bits 0–39 are set, so the set's length reads as 40.
        if (seed.wordsInUse < 1) {
            seed.ensureCapacity(1)
            seed.wordsInUse = 1
        }
        seed.words[0] = seed.words[0] or 0xffffffffffL
        val length = original.size
        val masks = target as Array<BitMask>
        // Reserves 5 bytes for the seed plus 5 bytes per mask after the input. For 10 input bytes
        // and 2 masks this gives (2+1)*5+10 = 25 bytes: the seed at 10–14 and the two mask results
        // at 15–19 and 20–24.
        val paddedLength = (masks.size + 1) * 5 + length
        if (original.isEmpty()) {
            throw IllegalArgumentException("original array should not be null or empty")
        }
        if (paddedLength < 0) {
            throw IllegalArgumentException("length should be more than zero!")
        }
        val padded = Arrays.copyOf(original, paddedLength)
        val seedBytes = buffer.toBytes()
        // Writes the serialised seed right after the original bytes.
        ByteWriter.write(padded, original.size, seedBytes)
        var index = 0
        while (index < masks.size) {
            val mask = masks[index]
            val originalLength = original.size
            // The index is advanced before the offset is computed, so mask i (counting from 0)
            // uses offset original.size + 5*(i+1), the slot its result is written back to.
            index++
            val offset = index * 5 + originalLength
            val maskBits = mask.read(offset, padded)
            val start = mask.offset
            val count = mask.length
            val operation = mask.operation
            var end = start + count
            val current = buffer.bits as WordBitSet
            WordBitSet.checkRange(start, end)
            var used = current.wordsInUse
            if (used != 0) {
                // This computes the set's length, the highest set bit plus 1. For the seed, 64 -
                // 24 leading zeros gives 40. With no words in use, bitLength keeps the 0 it was
                // reset to.
                used--
                bitLength = 64 - java.lang.Long.numberOfLeadingZeros(current.words[used]) + used * 64
            }
            val slice: WordBitSet
            // Copies bits start to end-1 of the current set, with end clipped to its length. When
            // start is at or past the length, or count is 0, the slice is empty.
            if (bitLength > start && start != end) {
                if (end > bitLength) {
                    end = bitLength
                }
                val sliceBits = end - start
                slice = WordBitSet(sliceBits)
                val lastWord = (sliceBits - 1) shr 6
                val wordCount = lastWord + 1
                val shift = start and 0x3f
                val aligned = shift == 0
                var targetIndex = 0
                var sourceIndex = 0
                while (targetIndex < lastWord) {
                    val sliceWords = slice.words
                    val sourceWords = current.words
                    // A negative shift count works because Kotlin Long shifts use the low 6 bits:
                    // with start 3, each word is shifted right by 3 and ORed with the next word
                    // shifted left by 61.
                    sliceWords[targetIndex] = if (aligned) sourceWords[sourceIndex]
                    else (sourceWords[sourceIndex] ushr start) or (sourceWords[sourceIndex + 1] shl -start)
                    targetIndex++
                    sourceIndex++
                }
                // Keeps the bits below end mod 64, or all 64 when end is a multiple of 64. For end
                // 40 this is -1 shifted right by 24, which is 40 low ones.
                val lastWordMask = -1L ushr -end
                val sliceWords = slice.words
                end--
                val lastValue: Long
                // When the in-word position of the last bit is below the start shift, the last
                // slice word takes bits from two source words.
                if ((end and 0x3f) < shift) {
                    val sourceWords = current.words
                    // The low part comes from the current source word and the masked high part
                    // from the next one, shifted into place.
                    val low = sourceWords[sourceIndex] ushr start
                    sourceIndex++
                    lastValue = low or ((sourceWords[sourceIndex] and lastWordMask) shl -start)
                } else {
                    lastValue = (current.words[sourceIndex] and lastWordMask) ushr start
                }
                sliceWords[lastWord] = lastValue
                slice.wordsInUse = wordCount
                slice.recalculateWordsInUse()
            } else {
                slice = WordBitSet(0)
            }
            // Operation 0 is AND, 1 is XOR, 2 clears the mask's bits (AND NOT), 3 is OR, and any
            // other code is XOR. Each combines the slice with the mask bits read from the padded
            // array.
            when (operation) {
                // AND with the same object changes nothing, so the identity check skips the work.
                // The words above the mask's used length are zeroed first.
                0 -> if (slice !== maskBits) {
                    while (slice.wordsInUse > maskBits.wordsInUse) {
                        val last = slice.wordsInUse - 1
                        slice.wordsInUse = last
                        slice.words[last] = 0L
                    }
                    var wordIndex = 0
                    while (wordIndex < slice.wordsInUse) {
                        val words = slice.words
                        words[wordIndex] = words[wordIndex] and maskBits.words[wordIndex]
                        ++wordIndex
                    }

                    slice.recalculateWordsInUse()
                }

                1 -> {
                    slice.xor(maskBits)
                }

                2 -> {
                    // Only words present in both sets can clear bits, so the loop runs down over
                    // the shorter used length.
                    var wordIndex = Math.min(slice.wordsInUse, maskBits.wordsInUse) - 1

                    while (wordIndex >= 0) {
                        val words = slice.words
                        words[wordIndex] = words[wordIndex] and maskBits.words[wordIndex].inv()
                        --wordIndex
                    }
                    slice.recalculateWordsInUse()
                }

                3 -> if (slice !== maskBits) {
                    val common: Int = Math.min(slice.wordsInUse, maskBits.wordsInUse)
                    // OR grows the slice to the mask's used length. The mask words beyond the
                    // shared range are copied over unchanged.
                    if (slice.wordsInUse < maskBits.wordsInUse) {
                        slice.ensureCapacity(maskBits.wordsInUse)
                        slice.wordsInUse = maskBits.wordsInUse
                    }

                    var wordIndex = 0
                    while (wordIndex < common) {
                        val words = slice.words
                        words[wordIndex] = words[wordIndex] or maskBits.words[wordIndex]
                        ++wordIndex
                    }

                    if (common < maskBits.wordsInUse) {
                        System.arraycopy(maskBits.words, common, slice.words, common, slice.wordsInUse - common)
                    }
                }

                else -> {
                    slice.xor(maskBits)
                }
            }

            // Writes exactly `count` bits back at start onward. A slice bit beyond the slice's
            // used words counts as 0 and clears the target bit. Clearing touches only words in
            // use, then shrinks wordsInUse.
            var bit = 0
            while (bit < count) {
                val targetBit = start + bit
                if (bit < 0) {
                    throw IndexOutOfBoundsException("bitIndex < 0: $bit")
                }
                val sliceWord = bit shr 6
                // `1L shl bit` uses bit mod 64, which selects the bit inside slice word
                // `sliceWord`.
                if (sliceWord < slice.wordsInUse && (slice.words[sliceWord] and (1L shl bit)) != 0L) {
                    if (targetBit < 0) {
                        throw IndexOutOfBoundsException("bitIndex < 0: $targetBit")
                    }
                    val targetWord = targetBit shr 6
                    val required = targetWord + 1
                    if (current.wordsInUse < required) {
                        current.ensureCapacity(required)
                        current.wordsInUse = required
                    }
                    // Setting a bit above the set's current length first grows wordsInUse so that
                    // the word is counted.
                    current.words[targetWord] = current.words[targetWord] or (1L shl targetBit)
                } else {
                    if (targetBit < 0) {
                        throw IndexOutOfBoundsException("bitIndex < 0: $targetBit")
                    }
                    val targetWord = targetBit shr 6
                    if (targetWord < current.wordsInUse) {
                        val words = current.words
                        words[targetWord] = (1L shl targetBit).inv() and words[targetWord]
                        current.recalculateWordsInUse()
                    }
                }
                bit++
            }
            // After each mask, the whole current set is serialised into that mask's 5-byte slot.
            ByteWriter.write(padded, offset, buffer.toBytes())
            // Reset so the next mask recomputes the length from wordsInUse. An emptied set then
            // yields an empty slice.
            bitLength = 0
        }
        // Returns only the first 5 bytes (40 bits) of the final set. The padded array serves as
        // the input that each mask.read draws from.
        return Arrays.copyOf(buffer.toBytes(), 5)
    }

    override fun onCallResponse(call: RemoteCall<*>?, response: HttpResponse<*>?) {
        // Requires `target` to be a CompletableFuture. A successful raw response completes it with
        // the body, which may be null. Any other status completes it exceptionally with an
        // HttpError that carries the response.
        val successful = (response as HttpResponse<*>).raw.isSuccessful
        val future = target as CompletableFuture<Any?>
        if (successful) {
            future.complete(response.body)
        } else {
            future.completeExceptionally(HttpError(response))
        }
    }

    override fun onCallFailure(call: RemoteCall<*>?, t: Throwable) {
        (target as CallFuture<*>).completeExceptionally(t)
    }

    companion object{
        /**
         * The shared handler that getInstance creates on first use and returns afterwards.
         */
        var sInstance:AdEventHandler? = null
        fun safeToString(value: Any?): String {
            return try {
                // Kotlin's toString on null returns "null", so a null value never reaches the
                // fallback. The fallback is used only when a value's own toString throws, and it
                // gives the class name, "@" and the hash in hex.
                value.toString()
            } catch (e: Exception) {
                value!!.javaClass.name + "@" + Integer.toHexString(value.hashCode())
            }
        }

        /**
         * Synchronized on the companion, so concurrent first calls create a single handler. Only
         * the application context goes into the holder, so a passed activity is not kept by the
         * singleton. When applicationContext is null, the holder's context stays unset.
         */
        @Synchronized
        fun getInstance(context: Context):AdEventHandler{
            if (sInstance == null){
                val applicationContext: Context? = context.applicationContext
                val handler = AdEventHandler(0, false)
                val holder = ContextHolder()
                if (applicationContext != null) {
                    holder.context = applicationContext.applicationContext
                }
                handler.target = holder
                sInstance = handler
            }
            return sInstance as AdEventHandler
        }
    }
}
