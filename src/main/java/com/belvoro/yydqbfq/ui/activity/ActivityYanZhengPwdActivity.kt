/*
 * Builds the confirming PIN entry. The four boxes get PinBoxTextWatcher mode 1, and back and next
 * both go to PwdVerifyClickListener, told apart by 0 and 1; next starts disabled.
 */
package com.belvoro.yydqbfq.ui.activity

import app.ui.listeners.PinBoxTextWatcher
import app.ui.listeners.PwdVerifyClickListener
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityYanZhengPwdBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel

/** Confirms the PIN from ActivitySettingPwdActivity (extra "firstPwd"). */
class ActivityYanZhengPwdActivity : BaseVMActivity<MainViewModel, ActivityYanZhengPwdBinding>() {
    /**
     * Public and nullable: set once in initView from the extra, and left null when the extra is
     * missing.
     */
    var firstPwd: String? = null

    override fun initView() {
        firstPwd = intent.getStringExtra("firstPwd")
        val boxes = arrayOf(mViewBinding.edit1, mViewBinding.edit2, mViewBinding.edit3, mViewBinding.edit4)
        boxes.forEachIndexed { i, box -> box.addTextChangedListener(PinBoxTextWatcher(i, boxes, this, 1)) }
        mViewBinding.headTitle.headCenterTitle.text = "确认密码"
        mViewBinding.headTitle.headBack.setOnClickListener(PwdVerifyClickListener(this, 0))
        mViewBinding.btnNext.isEnabled = false
        mViewBinding.btnNext.setOnClickListener(PwdVerifyClickListener(this, 1))
    }
}
