/*
 * Kind 1 empties the stored AudioItemBean table through LitePal on the calling thread, shows and
 * starts the lottie animation, then runs loadLocalMusic in the activity's lifecycle scope, so the
 * scan stops if the activity is destroyed.
 */
package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.music.loadLocalMusic
import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import kotlinx.coroutines.launch
import org.litepal.LitePal

/** Music list header. Kind 0: back (with the fade). Kind 1: import, a fresh scan of the device's music. */
class ActivityClickListener(val activity: MusicListActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.onBackPressed()
            return
        }
        LitePal.deleteAll(AudioItemBean::class.java)
        activity.binding.lottieView.visibility = View.VISIBLE
        activity.binding.lottieView.playAnimation()
        activity.lifecycleScope.launch { loadLocalMusic(activity) }
    }
}
