/*
 * Routes both taps to the home page's IndexFragment, found among activity's fragments, which gets
 * the ad name and then the ad for code 2 with itself as the callback; without activity or such a
 * fragment no ad shows.
 */
package dialog

import admanager.AdManager
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ui.callback.IndexAdLoadCallback
import com.belvoro.yydqbfq.databinding.DialogFunctionGuideBinding
import com.belvoro.yydqbfq.ui.fragment.IndexFragment

/**
 * Function guide. Trying the function (功能弹窗) or closing it (功能弹窗关闭广告) shows the home
 * page's interstitial of that name; its close, or its fallback, leads on to the agreement.
 */
class GuideDialog(context: Context?) : Dialog(context!!) {
    var activity: FragmentActivity? = null
    private var listener: (() -> Unit)? = null
    private val binding = DialogFunctionGuideBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.rvGuide.setOnClickListener {
            dismiss()
            showHomeAd("功能弹窗")
        }
        binding.ivClose.setOnClickListener {
            // A set listener takes the place of dismiss, so the listener must close the dialog
            // itself if it should go away.
            listener?.invoke() ?: dismiss()
            showHomeAd("功能弹窗关闭广告")
        }
    }

    private fun showHomeAd(type: String) {
        val host = activity?.supportFragmentManager?.fragments?.filterIsInstance<IndexFragment>()?.firstOrNull() ?: return
        host.setAdType(type)
        AdManager.showAd(host.requireActivity(), 2, host, IndexAdLoadCallback(host, 1))
    }

    fun setOnGuideDialogListener(listener: () -> Unit) {
        this.listener = listener
    }
}
