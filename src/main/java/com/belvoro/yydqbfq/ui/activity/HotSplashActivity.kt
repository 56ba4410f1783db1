/*
 * Splash screen for a return to the foreground; AppLifecycleTracker launches it. initData creates
 * the DoubleSplashManager, and initView, run afterwards, clears four tab flags, stores "ocode" 11
 * and shows the ad in the content layout. Among the AdCallback methods, only the error ones do
 * anything, and they only log. onDestroy releases the ad manager and stops the Lottie view.
 */
package com.belvoro.yydqbfq.ui.activity

import prefs.AppPreferences
import android.util.Log
import app.splash.DoubleSplashManager
import app.splash2.AdEventHandler
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivitySplashBinding
import com.belvoro.yydqbfq.ext.disableBackPress
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import ad.AdCallback
import ad.AdEvent

class HotSplashActivity : BaseVMActivity<MainViewModel, ActivitySplashBinding>(),
    AdCallback {
    /**
     * Created in initData and used in initView and onDestroy; any access before initData throws.
     */
    lateinit var splashAd: DoubleSplashManager

    /**
     * Returns true so initData runs first, because initView reads splashAd, which initData
     * creates.
     */
    override fun initDataFirst() = true

    override fun initView() {
        Log.e("qin","又進了HotSplashActivity")
        // These four flags are reset to false on every hot start.
        AppPreferences.getInstance().putBoolean("is_used_tab1",false)
        AppPreferences.getInstance().putBoolean("is_used_tab2",false)
        AppPreferences.getInstance().putBoolean("is_used_tab3",false)
        AppPreferences.getInstance().putBoolean("is_used_tab4",false)
        Log.e("qin","loadSplash")
        BaseModuleSpUtils.getInstance().putInt("ocode",11)
        Log.e("SplashActivity","isMonitor==1")

        splashAd.show( mViewBinding.contentLayout,  10000, autoDisplay = true)

    }

    override fun initData() {
        // Back presses are disabled before the splash ad is prepared.
        disableBackPress()

        splashAd = DoubleSplashManager(
            this,
            AdEventHandler(this, 15)
        )




    }


    override fun onSkipped() {

    }


    override fun onAdClick(adView: AdEvent) {

    }

    override fun onAdClose(adView: AdEvent) {
     }

    override fun onSuccess(adView: AdEvent) {
    }

    override fun onError(message: String) {

        Log.e("HotSplashActivity","onError"+message)
    }

    override fun onLoad(adView: AdEvent) {

    }

    override fun onLoadError(adView: AdEvent) {

        Log.e("HotSplashActivity","onLoadError")
    }

    override fun onTrigger(adView: AdEvent) {
    }

    override fun onAdShow(adView: AdEvent) {
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the binding's views are still available.
        splashAd.release()
            mViewBinding.lottieView.stop()
        super.onDestroy()
    }


}
