/*
 * A dialog with cancel and authorize buttons; authorize opens this app's page in the system
 * settings.
 */
package app.playlist.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.belvoro.yydqbfq.databinding.PopupAllNopermissionBinding

/** Explains a permission while the system request is open; the request's callback dismisses it. */
class PermissionTipDialog(private val activity: Activity) : Dialog(activity) {
    private val binding = PopupAllNopermissionBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.mCancel.setOnClickListener { dismiss() }
        binding.mAccredit.setOnClickListener {
            // The package Uri points at this app's own details page, and the dialog closes once
            // that page is started.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            dismiss()
        }
    }

    /**
     * Replaces the body text; it can be called before or while the dialog is showing.
     */
    fun setPermissionMessage(message: String) {
        binding.mTextContent.text = message
    }
}
