/*
 * OK only closes the dialog. The link starts the PIN screen from activity, which the caller sets
 * after construction, and then closes the dialog; while activity is null the link only dismisses.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.belvoro.yydqbfq.databinding.DialogFangchenmiBinding
import com.belvoro.yydqbfq.ui.activity.ActivitySettingPwdActivity

/** Teen-mode notice shown once; its link opens the PIN setting screen. */
class FcmDialog(context: Context) : Dialog(context) {
    var activity: FragmentActivity? = null
    private val binding = DialogFangchenmiBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { dismiss() }
        binding.tvOpenFcm.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, ActivitySettingPwdActivity::class.java)) }
            dismiss()
        }
    }
}
