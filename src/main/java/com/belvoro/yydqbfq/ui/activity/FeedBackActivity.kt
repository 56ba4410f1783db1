/*
 * Builds the feedback form. The suggestion and contact boxes get FeedBackTextWatcher modes 0 and
 * 1, submit and back go to FeedBackClickListener modes 0 and 1, and submit starts disabled.
 * hasSuggestion and hasContact start false and are public, so code outside the class can set them.
 */
package com.belvoro.yydqbfq.ui.activity

import app.ui.listeners.FeedBackClickListener
import app.ui.listeners.FeedBackTextWatcher
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityFeedBackBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel

class FeedBackActivity : BaseVMActivity<MainViewModel, ActivityFeedBackBinding>() {
    var hasSuggestion = false
    var hasContact = false

    override fun initView() {
        mViewBinding.headTitle.headCenterTitle.text = "意见反馈"
        mViewBinding.headTitle.headBack.setOnClickListener(FeedBackClickListener(this, 1))
        mViewBinding.mSuggestionEdit.addTextChangedListener(FeedBackTextWatcher(this, 0))
        mViewBinding.mConnectionEdit.addTextChangedListener(FeedBackTextWatcher(this, 1))
        mViewBinding.mBoxBtn.isEnabled = false
        mViewBinding.mBoxBtn.setOnClickListener(FeedBackClickListener(this, 0))
    }
}
