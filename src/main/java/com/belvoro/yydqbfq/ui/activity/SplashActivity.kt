/*
 * Runs the launch screen: it starts the animation, resets four tab-usage flags to false and
 * requests the app risk config, passing this activity to the handler. Later steps are methods that
 * take the activity as an argument. checkNetworkAndLoadAd requests the ad switch when online, or
 * else shows a non-cancelable network dialog whose dismissal goes to SplashDismissHandler.
 * loadSplashAd shows the splash ad in contentLayout, and gotoMain opens MainActivity.
 */
package com.belvoro.yydqbfq.ui.activity

import S0.NetworkErrorDialog
import S0.SplashAdHelper
import app.splash.DoubleSplashManager
import X.AppListener
import X0.SplashClickHandler
import X0.SplashDismissHandler
import prefs.AppPreferences
import android.content.Intent
import android.util.Log
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivitySplashBinding
import com.belvoro.yydqbfq.ext.disableBackPress
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import com.hlyj.http.base.tool.lib_hlyj_base.utils.Tool
import app.splash2.AdEventHandler
import com.ok.common.api.GlobalApi

class SplashActivity : BaseVMActivity<MainViewModel, ActivitySplashBinding>() {

    private var splashAdHelper: SplashAdHelper? = null
    /**
     * Created in initView and released in onDestroy; loadSplashAd does nothing while it is null.
     */
    private var splashAd: DoubleSplashManager? = null
    private var networkErrorDialog: NetworkErrorDialog? = null


    fun setAgreeMent(isAgreementAccepted: Boolean) {

    }



    override fun initData() {
        binding.lottieView.start()

        AppPreferences.getInstance().getBoolean("is_agreement")
        AppPreferences.getInstance().putBoolean("is_used_tab1",false)
        AppPreferences.getInstance().putBoolean("is_used_tab2",false)
        AppPreferences.getInstance().putBoolean("is_used_tab3",false)
        AppPreferences.getInstance().putBoolean("is_used_tab4",false)
        GlobalApi.getAppRiskConfig(SplashDismissHandler(this@SplashActivity))
    }

    fun checkNetworkAndLoadAd(splashActivity: SplashActivity) {
        if (Tool.isNetworkAvailable(splashActivity)) {
            GlobalApi.getadswitch(SplashClickHandler(splashActivity))
        } else {
            // A dialog can be shown only on a window that is still alive, so the dialog is skipped
            // once the activity is finishing or destroyed.
            if (!splashActivity.isFinishing && !splashActivity.isDestroyed) {
                splashActivity.networkErrorDialog = NetworkErrorDialog(splashActivity)
                splashActivity.networkErrorDialog!!.show()
                splashActivity.networkErrorDialog!!.setCancelable(false)
                splashActivity.networkErrorDialog!!.setOnDissmissListener(SplashDismissHandler(splashActivity))
            }
        }
    }

    fun gotoMain(splashActivity: SplashActivity) {
        splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
        // Finishing here takes the splash off the back stack, so pressing back in MainActivity
        // does not return to it.
        splashActivity.finish()
    }

    fun loadSplashAd(splashActivity: SplashActivity) {
        Log.d("qin", "loadSplash")
        splashActivity.splashAd?.show(splashActivity.binding.contentLayout, 15000, false)
    }

    fun refreshUserInfo(splashActivity: SplashActivity) {
        Log.i("qin", "更新用户信息")
        GlobalApi.updateUserInfo(splashActivity,AppListener(2))
    }

    override fun initView() {
        splashAd = DoubleSplashManager(
            this,
            AdEventHandler(this, 15),
        )

        // 注册回调
        disableBackPress()
    }

    override fun onDestroy() {
        // The ad manager is released and the animation stopped before super.onDestroy tears the
        // activity down.
        splashAd?.release()
        binding.lottieView.stop()
        super.onDestroy()
    }
}
