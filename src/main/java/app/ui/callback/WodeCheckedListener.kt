/*
 * Handles a checked change by mode. Mode 0 treats target as the WodeFragment and, only for a user
 * toggle, opens ActivitySettingPwdActivity when checked or CloseFcmActivity when unchecked. Any
 * other mode copies the new state onto target as a Chip.
 */
package app.ui.callback

import android.util.Log
import android.widget.CompoundButton
import com.belvoro.yydqbfq.ui.activity.ActivitySettingPwdActivity
import com.belvoro.yydqbfq.ui.activity.CloseFcmActivity
import com.belvoro.yydqbfq.ui.fragment.WodeFragment
import com.google.android.material.chip.Chip
import util.ToastUtils

class WodeCheckedListener(private val target: Any, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // 只有当用户手动操作时才执行相应的逻辑
                val fragment = target as WodeFragment
                // isUserToggle is set on touch-down and reset here, so only a user toggle opens a
                // screen and a programmatic setChecked opens none.
                if (fragment.isUserToggle) {
                    // This is reset before a screen starts, so the next change without a fresh
                    // touch-down counts as programmatic.
                    fragment.isUserToggle = false // 重置用户操作标志
                    if (isChecked) {
                        ToastUtils.startActivity(fragment, ActivitySettingPwdActivity::class.java)
                    } else {
                        ToastUtils.startActivity(fragment, CloseFcmActivity::class.java)
                    }
                } else {
                    // 程序化设置，不执行逻辑
                    Log.d("SwitchStatus", "程序化设置状态: $isChecked")
                }
            }
            else -> {
                (target as Chip).isChecked = isChecked
            }
        }
    }
}
