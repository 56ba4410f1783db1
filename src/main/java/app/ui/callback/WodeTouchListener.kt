/*
 * Marks a touch-down on its view as user input by setting the fragment's isUserToggle, which
 * WodeCheckedListener reads and then resets.
 */
package app.ui.callback

import android.view.MotionEvent
import android.view.View
import com.belvoro.yydqbfq.ui.fragment.WodeFragment

class WodeTouchListener(private val fragment: WodeFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // 如果用户触摸了Switch，则标记为用户操作
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.isUserToggle = true
        }
        return false // 返回false以继续处理其他事件
    }
}
