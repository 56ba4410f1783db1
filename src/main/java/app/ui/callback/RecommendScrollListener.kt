/*
 * Shows an ad when the recommend fragment is scrolled down, no more than once every 30 seconds,
 * using the fragment's lastScrollTime as the clock.
 */
package app.ui.callback

import adcallback.SimpleAdCallback
import admanager.AdManager
import android.view.View
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment

class RecommendScrollListener(private val fragment: RecommendFragment) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only a downward move counts: scrollY 500 after 420 gives 80 and passes, while an upward
        // or zero change does nothing.
        if (scrollY - oldScrollY > 0) {
            val currentTime = System.currentTimeMillis()
            // 检查是否已经过了30秒 (30000毫秒)
            if (currentTime - fragment.lastScrollTime > 30000) {
                AdManager.showAd(fragment.requireActivity(), 2, fragment, SimpleAdCallback(8))
                // 更新上一次记录的时间戳
                fragment.lastScrollTime = currentTime
            }
        }
    }
}
