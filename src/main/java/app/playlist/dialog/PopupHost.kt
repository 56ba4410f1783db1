/*
 * Two small contracts: one exposes a popup window, the other exposes dismiss for a dialog.
 */
package app.playlist.dialog

import android.widget.PopupWindow

/** Something that shows a popup window that ClickActionHandler kind 1 closes. */
interface PopupHost {
    val popup: PopupWindow
}

/** A dialog that ClickActionHandler kind 2 closes. */
interface DialogHost {
    fun dismiss()
}
