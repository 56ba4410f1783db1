/*
 * Shows the songs of one category in a vertical list, with a feed ad below it. initView reads the
 * "category" argument, asks IndexViewModel to search by it, and wires row taps to playback.
 * observeData feeds musicListLiveData back into the list through ListBindingHandler. initData
 * loads the feed ad into feedContainer, and the AdCallback methods do nothing.
 */
package com.belvoro.yydqbfq.ui.fragment

import app.ui.listeners.ClickTag
import app.playlist.dialog.ListBindingHandler
import app.ui.listeners.LiveDataObserverWrapper
import ad.AdCallback
import ad.AdEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvoro.yydqbfq.adapter.IndexListAdapter
import com.belvoro.yydqbfq.base.BaseVMFragment
import com.belvoro.yydqbfq.databinding.FragmentCategoryBinding
import com.belvoro.yydqbfq.viewmodel.IndexViewModel
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager

class CategoryFragment : BaseVMFragment<IndexViewModel, FragmentCategoryBinding>(), AdCallback {
    var categoryName: String? = null
    var adapter: IndexListAdapter? = null

    var feedAdManager: NewGroMoreFeedAdManager? = null

    override fun initView() {
        // A missing argument leaves this null, and the !! passed to searchMusic below then throws,
        // so the fragment must be created with a "category" string.
        categoryName = arguments?.getString("category")

        adapter = IndexListAdapter()
        binding!!.rvSong.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.rvSong.adapter = adapter
        val viewModel = viewModel()
        viewModel.searchMusic(categoryName!!)
        // The lambda's adapter parameter shadows the field, and the tapped row is read from its
        // current items, so position always indexes what the list shows.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.items[position]
            viewModel.play(data)
        }
        adapter?.addOnItemChildClickListener(R.id.tv_add_gedanlist, ClickTag(this, 2))
    }

    override fun observeData() {
        viewModel().musicListLiveData.observe(this, LiveDataObserverWrapper(ListBindingHandler(this, 4), 4))
    }

    fun setAdType(type: String?) {
    }

    override fun initData() {
        feedAdManager =
            NewGroMoreFeedAdManager(requireActivity(), "YOUR_FEED_AD_UNIT_ID", binding!!.feedContainer, 33)
        feedAdManager!!.loadAd()
    }

    override fun onSuccess(adView: AdEvent) {

    }

    override fun onAdClick(adView: AdEvent) {

    }

    override fun onAdShow(adView: AdEvent) {

    }

    override fun onSkipped() {

    }

    override fun onError(message: String?) {

    }

    override fun onLoad(adView: AdEvent) {

    }

    override fun onTrigger(adView: AdEvent?) {

    }

    override fun onLoadError(adView: AdEvent) {

    }

    override fun onAdClose(adView: AdEvent) {

    }
}
