/*
 * Hands back, the cover and save to SongListCreateClickListener as modes 0, 1 and 2. A picked
 * image returns through pickImageLauncher, which stores its uri string in coverPath and shows it
 * in the cover view; coverPath stays null until then.
 */
package com.belvoro.yydqbfq.ui.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.playlist.dialog.PermissionTipDialog
import app.ui.listeners.SongListCreateClickListener
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityCreatSongListAcTivityBinding
import com.belvoro.yydqbfq.viewmodel.SongListViewModel
import com.bumptech.glide.Glide

/** New song list: a name and an optional cover picked from the gallery. */
class CreatSongListActivity : BaseVMActivity<SongListViewModel, ActivityCreatSongListAcTivityBinding>() {
    var permissionDialog: PermissionTipDialog? = null
    var coverPath: String? = null

    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity starts. A cancelled pick gives null and changes nothing.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                coverPath = uri.toString()
                Glide.with(this).load(coverPath).into(mViewBinding.ivCover)
            }
        }

    override fun initView() {
        mViewBinding.headTitle.headCenterTitle.text = "创建歌单"
        mViewBinding.headTitle.headBack.setOnClickListener(SongListCreateClickListener(this, 0))
        mViewBinding.ivCover.setOnClickListener(SongListCreateClickListener(this, 1))
        mViewBinding.tvSave.setOnClickListener(SongListCreateClickListener(this, 2))
    }
}
