/*
 * Each listener reads the dialog's current choice at click time, passes it to the dialog's
 * callback and only then dismisses, so the callback runs while the dialog is still showing.
 */
package com.bytedance.mtesttools.dialog

import android.view.View

/** Confirm in OrientationDialog: hands the chosen orientation back and closes. */
class OrientationConfirmListener(private val dialog: OrientationDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback.onOrientationSelected(dialog.orientation)
        dialog.dismiss()
    }
}

/** Confirm in RenderDialog: hands the chosen render type back and closes. */
class RenderConfirmListener(private val dialog: RenderDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback.onRenderSelected(dialog.renderType)
        dialog.dismiss()
    }
}
