/*
 * Mode 0 empties both feedback fields of the activity's binding and shows a success toast; any
 * other mode closes the screen.
 */
package app.ui.listeners

import android.view.View
import util.ToastUtils
import com.belvoro.yydqbfq.ui.activity.FeedBackActivity

class FeedBackClickListener(val activity: FeedBackActivity, val mode: Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {

            0->{
                activity?.let {
                    it.getBinding().mSuggestionEdit.text.clear()
                    it.getBinding().mConnectionEdit.text.clear()
                    ToastUtils.show(it, "提交成功")
                }

            }

            else->{
                activity.finish()

            }
        }
    }
}
