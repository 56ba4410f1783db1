/*
 * Adds two tappable rows below the first child of the content view. Each opens its dialog, and the
 * chosen value is written back and redrawn by showChoices.
 */
package com.bytedance.mtesttools.act

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.mtesttools.base.BaseActivity2
import com.bytedance.mtesttools.dialog.OrientationDialog
import com.bytedance.mtesttools.dialog.RenderDialog

/** One ad slot's page (extras "title", "ad_type"): the orientation and render type to test it with, each picked in its dialog. */
class AdSlotDetailActivity : BaseActivity2() {
    /**
     * Both values are 1-based: orientation is 1 or 2, and renderType is 1 to 3, starting at the
     * second render choice.
     */
    var orientation = 1
    var renderType = 2
    lateinit var orientationView: TextView
    lateinit var renderView: TextView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setTitleWithBack(intent.getStringExtra("title"), true)
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        orientationView = row(root) { OrientationDialog(this) { orientation = it; showChoices() }.show() }
        renderView = row(root) { RenderDialog(this, intent.getIntExtra("ad_type", 0)) { renderType = it; showChoices() }.show() }
        showChoices()
    }

    private fun row(root: ViewGroup, open: () -> Unit) =
        TextView(this).apply { setPadding(48, 36, 48, 36); setOnClickListener { open() }; root.addView(this) }

    private fun showChoices() {
        // The label is picked at the value minus one, e.g. orientation 2 shows the second entry; a
        // value outside the range throws.
        orientationView.text = "方向：" + arrayOf("竖屏", "横屏")[orientation - 1]
        renderView.text = "渲染方式：" + arrayOf("模板渲染", "原生渲染", "模板渲染2")[renderType - 1]
    }
}
