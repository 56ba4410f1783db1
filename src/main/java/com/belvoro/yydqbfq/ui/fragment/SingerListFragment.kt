/*
 * Shows the saved song lists in a RecyclerView and keeps them in step with the database and the
 * device's audio. SongListViewModel.songListsData drives the adapter through a LiveData observer.
 * Each resume reloads the lists and refreshes the local row's count. When READ_MEDIA_AUDIO is
 * granted, it also scans device audio off the main thread, merges it into LitePal, then reloads.
 * Clicks go to shared listener objects built with this fragment and an integer code. Closing the
 * create-list ad opens the creation page through an activity-result launcher.
 */
package com.belvoro.yydqbfq.ui.fragment

import app.ui.callback.loadSongLists
import android.app.Activity
import androidx.core.app.ActivityCompat
import listener.OnCreateSongListener
import ad.AdCallback
import ad.AdEvent
import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.SingerListCallback
import app.ui.callback.SingerListClickListener
import com.belvoro.yydqbfq.adapter.GeDanListAdapter
import com.belvoro.yydqbfq.base.BaseActivity
import com.belvoro.yydqbfq.base.BaseVMFragment
import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.databinding.FragmentSingerListBinding
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.viewmodel.SongListViewModel
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.kongzue.dialogx.dialogs.WaitDialog
import app.playlist.dialog.CreateSongPopup
import app.playlist.dialog.ListBindingHandler
import errors.ErrorCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.listeners.ClickTag
import app.ui.listeners.LiveDataObserverWrapper
import org.litepal.LitePal
import permission.PermissionChecker
import permission.PermissionHelper
import prefs.AppPreferences

class SingerListFragment : BaseVMFragment<SongListViewModel, FragmentSingerListBinding>() , AdCallback,
    ErrorCallback, OnCreateSongListener {

    /**
     * Tag of the pending ad; onAdClose acts only when it equals "点击创建歌单".
     */
    var adType:String? =null
    /**
     * Starts as "0"; initData replaces it with the stored "app_process" preference.
     */
    var app_process: String? = "0"
    /**
     * Assigned in initViews, which must run before initListeners or onResume touch it, or the
     * lateinit access throws.
     */
    lateinit var madapter: GeDanListAdapter

    // 注册创建歌单页面和内容选择的回调
    val createSongListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SingerListCallback(this, 1)::onActivityResult)
    /**
     * Both launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult before the fragment is created; GetContent takes a MIME type
     * string, and its result goes to SingerListCallback with code 2.
     */
    val contentPickLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), SingerListCallback(this,2)::onActivityResult)

    var dialogListener: CreateSongPopup? = null
    override fun onResume() {
        super.onResume()
        // Reload the lists first so row 0 below reflects the current database.
        mViewModel.loadSongLists()
        // Row 0 is the local list because loadSongLists sorts by isLocal descending; its count is
        // the number of stored AudioItemBean rows, so 37 rows show 37, and only that row is
        // redrawn.
        if (madapter.items[0].isLocal) {
            val listMusic = LitePal.findAll(AudioItemBean::class.java)
            madapter.items[0].localCount=listMusic.size
            madapter.notifyItemChanged(0)
        }
        // Without the permission no scan runs here; requestAudioPermission asks for it.
        if (PermissionChecker.hasAll(requireContext(), PermissionHelper.permissionsOf(Manifest.permission.READ_MEDIA_AUDIO))){
            loadLocalMusic()
        }
    }



    override fun initListeners() {
        // Each listener object switches on its integer code: 0 here for adding a list, 1 for the
        // bottom delete button.
        mBinding.rvAddList.setOnClickListener(SingerListClickListener(this, 0))
        madapter.setOnItemClickListener(SingerListCallback(this, 0))
        // Taps on a row's iv_edit child go through ClickTag with code 5, apart from whole-row
        // taps.
        madapter.addOnItemChildClickListener(R.id.iv_edit, ClickTag(this, 5))

        mBinding.rvBottomDelete.setOnClickListener(SingerListClickListener(this, 1))
    }

    override fun initViews() {
        NewGroMoreFeedAdManager(requireActivity(), "103712476", mBinding.frameLayoutBanner, 22).loadAd()
        madapter = GeDanListAdapter()
        mBinding.recyGedan.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyGedan.adapter = madapter
    }

    override fun initData() {
        app_process = AppPreferences.getInstance().getString("app_process")
    }

    override fun observeData() {
        // ListBindingHandler with code 6 receives every posted list.
        mViewModel.songListsData.observe(
            this,
            LiveDataObserverWrapper(ListBindingHandler(this, 6), 6)
        )
    }

    /** Asks for the audio permission; once granted, onResume scans the device. */
    fun requestAudioPermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_MEDIA_AUDIO), 1)

    /**
     * The wait dialog appears only while the fragment has a host activity; a null activity skips
     * it.
     */
    override fun loadLocalMusic() {
        (activity as BaseActivity?)?.let {
            WaitDialog.show("正在获取本地音乐")
        }

        // 获取本地音乐资源文件并显示
        lifecycleScope.launch {
            // GlobalScope is not tied to lifecycleScope, so this work outlives the fragment. Once the
            // fragment has detached the result is dropped; the next resume scans again.
            GlobalScope.launch {
                // 启动一个新的协程
                val listMusic = readMusicList() // 调用挂起函数
                activity?.runOnUiThread { // 切换到UI线程处理结果

                    // A null scan result leaves the database and lists untouched.
                    listMusic?.let {
                        // Gives the merge step the rows already stored and the scanned list; its
                        // trailing block reloads the view model's lists and calls loadSongLists
                        // for this fragment.
                        insertOrUpdateMusicData(LitePal.findAll(AudioItemBean::class.java), it) {
                            mViewModel.loadSongLists()
                            lifecycleScope.launch { loadSongLists(this@SingerListFragment) }
                        }
                    }

                }
            }

        }
    }

    /**
     * Only onAdClose acts; the other AdCallback and ErrorCallback hooks are left empty.
     */
    override fun onAdShow(adView: AdEvent) {

    }

    override fun onAdClose(adView: AdEvent) {
        // Only the ad shown for the create-list click opens the creation page, once. Closing any
        // other ad does nothing.
        if (this.adType == "点击创建歌单") {
            adType = null
            val intent = Intent(requireActivity(), CreatSongListActivity::class.java)
            // The creation page's result returns to SingerListCallback with code 1.
            createSongListLauncher.launch(intent)

        }
    }
    override fun onError(msg: String?) {

    }

    override fun onTrigger(adView: AdEvent?) {

    }

    override fun onAdClick(adView: AdEvent) {

    }

    override fun onLoad(adView: AdEvent) {

    }

    override fun onSkipped() {

    }

    override fun onSuccess(adView: AdEvent) {

    }

    override fun onLoadError(adView: AdEvent) {

    }
}
