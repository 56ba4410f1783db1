package dialog

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.belvoro.yydqbfq.databinding.DialogFunctionGuideBinding

/** Function guide; closing it calls the listener the host set. */
class GuideDialog(context: Context?) : Dialog(context!!) {
    var activity: FragmentActivity? = null
    private var listener: (() -> Unit)? = null
    private val binding = DialogFunctionGuideBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { listener?.invoke() ?: dismiss() }
    }

    fun setOnGuideDialogListener(listener: () -> Unit) {
        this.listener = listener
    }
}
