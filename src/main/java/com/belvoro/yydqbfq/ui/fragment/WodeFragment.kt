/*
 * Settings screen with agreement, privacy and feedback rows, a switch mirroring the "is_open_fcm"
 * preference, and a feed ad. Row clicks go to WodeClickListener with codes 0 to 2; the switch has
 * both a touch listener and a checked-change listener.
 */
package com.belvoro.yydqbfq.ui.fragment

import android.util.Log
import app.ui.callback.WodeCheckedListener
import app.ui.callback.WodeClickListener
import app.ui.callback.WodeTouchListener
import com.belvoro.yydqbfq.base.BaseVMFragment
import com.belvoro.yydqbfq.databinding.FragmentWodeBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import prefs.AppPreferences

class WodeFragment : BaseVMFragment<MainViewModel, FragmentWodeBinding>() {

    override fun initData() {

    }
    var isUserToggle = false
    override fun initViews() {
        NewGroMoreFeedAdManager(requireActivity(), "103712476", mBinding.frameLayout, 22).loadAd()
    }

    override fun initListeners() {
        mBinding.rvXieyi.setOnClickListener(WodeClickListener(this, 0))

        mBinding.rvYinsi.setOnClickListener(WodeClickListener(this, 1))

        mBinding.rvFeedback.setOnClickListener(WodeClickListener(this, 2))
        mBinding.switchWode.setOnTouchListener(WodeTouchListener(this))
        mBinding.switchWode.setOnCheckedChangeListener(WodeCheckedListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        Log.e("SwitchStatus", "onResume" + AppPreferences.getInstance().getBoolean("is_open_fcm"))
        // Assigning isChecked fires WodeCheckedListener whenever the state actually changes, so
        // resuming can reach that listener without a user tap.
        mBinding.switchWode.isChecked = AppPreferences.getInstance().getBoolean("is_open_fcm")
    }


}
