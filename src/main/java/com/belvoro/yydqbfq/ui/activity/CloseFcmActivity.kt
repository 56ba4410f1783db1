/*
 * Builds the same four-box PIN entry with watcher mode 2. Back and the close button both go to
 * CloseFcmClickListener as modes 0 and 1, so any check of the entered PIN happens outside this
 * class.
 */
package com.belvoro.yydqbfq.ui.activity

import app.ui.listeners.CloseFcmClickListener
import app.ui.listeners.PinBoxTextWatcher
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityCloseFcmBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel

/** Turns teen mode off once the stored PIN is entered. */
class CloseFcmActivity : BaseVMActivity<MainViewModel, ActivityCloseFcmBinding>() {

    override fun initView() {
        val boxes = arrayOf(mViewBinding.edit1, mViewBinding.edit2, mViewBinding.edit3, mViewBinding.edit4)
        boxes.forEachIndexed { i, box -> box.addTextChangedListener(PinBoxTextWatcher(i, boxes, this, 2)) }
        mViewBinding.headTitle.headCenterTitle.text = "关闭青少年模式"
        mViewBinding.headTitle.headBack.setOnClickListener(CloseFcmClickListener(this, 0))
        mViewBinding.btnClose.setOnClickListener(CloseFcmClickListener(this, 1))
    }
}
