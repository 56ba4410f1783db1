/*
 * The open button joins the four boxes and checks the result. Fewer than four characters or a
 * mismatch only shows a toast and keeps the page open; a match with the stored stting_pwd value
 * sets is_open_fcm and closes the page.
 */
package com.belvoro.yydqbfq.ui.activity

import app.ui.listeners.PinBoxTextWatcher
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityOpenFcmBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import prefs.AppPreferences
import util.ToastUtils

/** Turns teen mode back on with the stored PIN. */
class OpenFcmActivity : BaseVMActivity<MainViewModel, ActivityOpenFcmBinding>() {

    override fun initView() {
        val boxes = arrayOf(mViewBinding.edit1, mViewBinding.edit2, mViewBinding.edit3, mViewBinding.edit4)
        boxes.forEachIndexed { i, box -> box.addTextChangedListener(PinBoxTextWatcher(i, boxes, this, 3)) }
        mViewBinding.headTitle.headCenterTitle.text = "青少年模式"
        mViewBinding.headTitle.headBack.setOnClickListener { finish() }
        mViewBinding.btnOpen.setOnClickListener {
            val pwd = boxes.joinToString("") { it.text }
            // Each box adds at most what it holds, so a short string means an unfilled box; e.g.
            // "12" is refused before any comparison.
            if (pwd.length < 4) {
                ToastUtils.show(this, "请输入完整四位数密码")
            } else if (pwd == AppPreferences.getInstance().getString("stting_pwd")) {
                AppPreferences.getInstance().putBoolean("is_open_fcm", true)
                finish()
            } else {
                ToastUtils.show(this, "抱歉，您输入的密码错误，请重新输入")
            }
        }
    }
}
