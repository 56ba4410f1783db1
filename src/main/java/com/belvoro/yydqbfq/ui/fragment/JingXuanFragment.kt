/*
 * Shows the default music list with a feed ad banner. initView starts loadMusicList and sets up
 * the list and the ad, initListener wires row taps to playback, and observeData binds
 * musicListLiveData through ListBindingHandler.
 */
package com.belvoro.yydqbfq.ui.fragment

import app.ui.listeners.ClickTag
import app.playlist.dialog.ListBindingHandler
import app.ui.listeners.LiveDataObserverWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvoro.yydqbfq.adapter.IndexListAdapter
import com.belvoro.yydqbfq.base.BaseVMFragment
import com.belvoro.yydqbfq.databinding.FragmentJingXuanBinding
import com.belvoro.yydqbfq.viewmodel.IndexViewModel
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager

class JingXuanFragment : BaseVMFragment<IndexViewModel, FragmentJingXuanBinding>() {
    var adapter: IndexListAdapter? = null
    override fun initView() {
        viewModel().loadMusicList()
        adapter = IndexListAdapter()

        binding!!.recyMusicList.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyMusicList.adapter = adapter
        // The manager is not stored; loading starts at once into frameLayoutBanner.
        NewGroMoreFeedAdManager(requireActivity(), "YOUR_FEED_AD_UNIT_ID", binding!!.frameLayoutBanner, 22).loadAd()
    }

    override fun initData() {
    }

    override fun initListener() {
        val viewModel = viewModel()
        // Because of adapter?., these listeners attach only if initView has already created the
        // adapter; a tap plays that row's item.
        adapter?.setOnItemClickListener { adapter, view, position ->
            viewModel.play(
                adapter.items[
                    position
                ]
            )
        }
        adapter?.addOnItemChildClickListener(R.id.tv_add_gedanlist, ClickTag(this, 3))

    }

    override fun observeData() {
        viewModel().musicListLiveData.observe(this, LiveDataObserverWrapper(ListBindingHandler(this, 5), 3))
    }
}
