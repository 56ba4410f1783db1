/*
 * One object is both the API callback and the dialog dismiss listener, so success, failure and
 * dismissal all lead to the same network check.
 */
package X0

import android.content.DialogInterface
import com.belvoro.yydqbfq.ui.activity.SplashActivity
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback

/**
 * After the risk config answers (or fails), and after the no-network dialog is dismissed, the
 * splash checks the network again and goes on.
 */
class SplashDismissHandler(val activity: SplashActivity) : ApiCallback<BaseResult<Map<String, Any?>>>,
    DialogInterface.OnDismissListener {
    override fun onSuccess(result: BaseResult<Map<String, Any?>>?) = activity.checkNetworkAndLoadAd(activity)

    override fun onFailure(errorMessage: String?) = activity.checkNetworkAndLoadAd(activity)

    /**
     * The no-network dialog's button only dismisses, so this listener is what makes the check run
     * again.
     */
    override fun onDismiss(dialog: DialogInterface?) = activity.checkNetworkAndLoadAd(activity)
}
