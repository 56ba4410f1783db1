/*
 * Reacts to a failed ad load on the index fragment, with mode picking the follow-up. Mode 0 opens
 * the guide dialog unless the is_show_function_dialoh preference is set or the fragment is
 * detached. Any other mode shows the agreement dialog, and only when appProcess is "1".
 */
package app.ui.callback

import android.util.Log
import ad.AdEvent
import adlistener.AdLoadListener
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import prefs.AppPreferences

class IndexAdLoadCallback(
    private val fragment: IndexFragment,
    private val mode: Int
) : AdLoadListener {
    override fun onAdLoadFailed(event: AdEvent) {
        when (mode) {
            0 -> { // 首页流程1
                Log.e("qin","首页流程1插屏加载失败")
                if (AppPreferences.getInstance().getBoolean("is_show_function_dialoh")) {
                    return
                }
                if (!fragment.isAdded) return // 如果 Fragment 已分离，什么也不做
                val activity = fragment.requireActivity()
                fragment.showGuideDialog(activity) // 调用 Fragment 的方法
            }
            else -> { // 首页流程2
                if (fragment.appProcess != "1") return
                fragment.showAgreementDialog()
            }
        }
    }
}
