/*
 * Ends the held activity on any click, whichever view fired it.
 */
package com.bytedance.mtesttools.base

import android.view.View

/** The title bar's back: closes the page. */
class BackClickListener(private val activity: BaseActivity2) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
