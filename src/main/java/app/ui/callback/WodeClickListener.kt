/*
 * Opens a screen from the WodeFragment by mode. Modes 0 and 1 open HtmlActivity with a fixed url
 * and title extra, for the user agreement and the privacy policy. Any other mode opens
 * FeedBackActivity.
 */
package app.ui.callback

import android.content.Intent
import android.view.View
import com.belvoro.yydqbfq.ui.activity.FeedBackActivity
import com.belvoro.yydqbfq.ui.activity.HtmlActivity
import com.belvoro.yydqbfq.ui.fragment.WodeFragment

class WodeClickListener(
    private val fragment: WodeFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this listener must fire only while it is attached.
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://agreement.example/ruoyi-admin/profile/agreement/yybfq_mkbfq/yhxy.html")
                intent.putExtra("title","用户协议")
                fragment.startActivity(intent)
            }

            1 -> {
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://agreement.example/ruoyi-admin/profile/agreement/yybfq_mkbfq/ysxy.html")
                intent.putExtra("title","隐私政策")
                fragment.startActivity(intent)
            }

            else -> {
                fragment.startActivity(Intent(fragment.requireContext(), FeedBackActivity::class.java))
            }
        }
    }
}
