/*
 * Builds a centered dialog in code with one message and one button. The button only dismisses, so
 * the next step must be set as the dismiss listener before the dialog is shown.
 */
package S0

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** Tells that there is no network; its retry button dismisses it, and the dismiss listener retries. */
class NetworkErrorDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(60, 60, 60, 60)
            addView(TextView(activity).apply { text = "网络连接失败，请检查网络后重试" })
            addView(Button(activity).apply {
                text = "重试"
                // Dismissing is the button's only action, so any retry runs through the dismiss
                // listener.
                setOnClickListener { dismiss() }
            })
        })
    }

    /**
     * Passes the listener to the platform setter; a later call replaces the earlier listener.
     */
    fun setOnDissmissListener(listener: DialogInterface.OnDismissListener) = setOnDismissListener(listener)
}
