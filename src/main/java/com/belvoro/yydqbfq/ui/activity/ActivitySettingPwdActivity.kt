/*
 * Sets up four PIN boxes, each given a PinBoxTextWatcher with its index, the whole box array, this
 * activity and mode 0. The next button starts disabled and, when pressed, sends the joined digits
 * as the firstPwd extra.
 */
package com.belvoro.yydqbfq.ui.activity

import android.content.Intent
import app.ui.listeners.PinBoxTextWatcher
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivitySettingPwdBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import prefs.AppPreferences

/** First step of turning teen mode on: the new PIN, confirmed on ActivityYanZhengPwdActivity. */
class ActivitySettingPwdActivity : BaseVMActivity<MainViewModel, ActivitySettingPwdBinding>() {

    override fun initView() {
        val boxes = arrayOf(mViewBinding.edit1, mViewBinding.edit2, mViewBinding.edit3, mViewBinding.edit4)
        boxes.forEachIndexed { i, box -> box.addTextChangedListener(PinBoxTextWatcher(i, boxes, this, 0)) }
        mViewBinding.headTitle.headCenterTitle.text = "设置密码"
        mViewBinding.headTitle.headBack.setOnClickListener { finish() }
        mViewBinding.btnNext.isEnabled = false
        mViewBinding.btnNext.setOnClickListener {
            // Joins the boxes in order with no separator: 1, 2, 3, 4 give "1234", and an empty box
            // adds nothing.
            val pwd = boxes.joinToString("") { it.text }
            startActivity(Intent(this, ActivityYanZhengPwdActivity::class.java).putExtra("firstPwd", pwd))
        }
    }

    // Back from a confirmed PIN: teen mode is on, so this step is done too.
    override fun onRestart() {
        super.onRestart()
        if (AppPreferences.getInstance().getBoolean("is_open_fcm")) finish()
    }
}
