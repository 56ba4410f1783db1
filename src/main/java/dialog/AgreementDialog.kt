/*
 * Shows the agreement layout and reports the answer through agreeLiveData: disagree dismisses and
 * posts false, while agree is left to ClickActionHandler; setPrivateId replaces the privacy text.
 */
package dialog

import android.app.Dialog
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.playlist.dialog.ClickActionHandler
import com.belvoro.yydqbfq.databinding.DialogUseragreementBinding

/** User agreement and privacy dialog; the answer reaches the listener through agreeLiveData. */
class AgreementDialog(private val activity: FragmentActivity) : Dialog(activity) {
    private val binding = DialogUseragreementBinding.inflate(layoutInflater)
    val checkBox: CheckBox get() = binding.mAgreeCheck
    val agreeLiveData = AgreeLiveData()

    init {
        setContentView(binding.root)
        // Agree: ClickActionHandler kind 3 ticks the box, dismisses, stores is_agreement and posts true.
        binding.txtAgree.setOnClickListener(ClickActionHandler(this, 3))
        binding.txtNoAgree.setOnClickListener {
            dismiss()
            agreeLiveData.post(false)
        }
    }

    fun setPrivateId(text: String) {
        binding.txtPrivate.text = text
    }

    fun setOnAgreementListener(listener: (Boolean) -> Unit) {
        // Observes with the activity as lifecycle owner, so the listener hears answers only while
        // the activity is started and is removed on destroy; a listener registered after an answer
        // gets that last answer at once.
        agreeLiveData.observe(activity) { listener(it) }
    }

    class AgreeLiveData : MutableLiveData<Boolean>() {
        fun post(agreed: Boolean) {
            // Sets the value directly, so post must be called on the main thread.
            value = agreed
        }
    }
}
