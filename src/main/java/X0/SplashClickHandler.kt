/*
 * Picks the splash screen's next step from the ad-switch answer, writing app_process to
 * preferences and then reading it back.
 */
package X0

import com.belvoro.yydqbfq.ui.activity.SplashActivity
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import prefs.AppPreferences

/**
 * The ad switch answers which process the app runs as (app_process). "0" goes straight to the main
 * screen; any other value shows the splash ad first. Without an answer the app goes on without ads.
 */
class SplashClickHandler(val activity: SplashActivity) : ApiCallback<BaseResult<Map<String, Any?>>> {
    override fun onSuccess(result: BaseResult<Map<String, Any?>>?) {
        // This writes only when the key is present; otherwise the check below reads the value
        // stored on an earlier run.
        result?.data?.get("app_process")?.let { AppPreferences.getInstance().putString("app_process", it.toString()) }
        // This runs on every successful answer, before either branch.
        activity.refreshUserInfo(activity)
        // A stored "0" skips the splash ad. A missing value or any other value, such as "1", loads
        // the ad.
        if (AppPreferences.getInstance().getString("app_process") == "0") {
            activity.gotoMain(activity)
        } else {
            activity.loadSplashAd(activity)
        }
    }

    override fun onFailure(errorMessage: String?) = activity.gotoMain(activity)
}
