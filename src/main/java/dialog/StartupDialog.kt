/*
 * Inflates the notice layout and wires its single OK button to dismiss; nothing else reacts to the
 * dialog.
 */
package dialog

import android.app.Dialog
import android.content.Context
import com.belvoro.yydqbfq.databinding.DialogFangchenmiShowBinding

/** Teen-mode night-time notice. */
class StartupDialog(context: Context) : Dialog(context) {
    private val binding = DialogFangchenmiShowBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { dismiss() }
    }
}
