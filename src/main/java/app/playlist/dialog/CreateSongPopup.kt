/*
 * Holds a bottom PopupWindow for editing a song list, together with its inflated binding, the list
 * id and the chosen cover string that the save logic later reads. The init block configures the
 * window once. dismissPopup closes it, and setCoverUri updates the cover preview.
 */
package app.playlist.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.belvoro.yydqbfq.databinding.PopBottomCreateSongBinding
import com.hbytfy.mkbfq.R
import listener.OnCreateSongListener

class CreateSongPopup(
    val activity: FragmentActivity,
    val listener: OnCreateSongListener,
    title: String,
    cover: String,
    val songListId: Long
) {

    val binding = PopBottomCreateSongBinding.inflate(LayoutInflater.from(activity))
    val window: PopupWindow = PopupWindow()
    var permissionDialog: PermissionTipDialog? = null
    var coverUri: String? = null


    init {
        window.contentView = binding.root
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isOutsideTouchable = true
        // The window is focusable so the title field can take text and the soft keyboard.
        // ADJUST_RESIZE lets the window resize when the keyboard appears.
        window.isFocusable = true
        window.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置动画
        window.animationStyle = R.style.PopupAnimation
    }

    fun dismissPopup() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard with the content view's token before dismissing, while that view is
        // still attached to a window.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(window.contentView.windowToken, 0)
        }
        window.dismiss()
    }

    fun setCoverUri(uri: Uri) {
        // Kept as a string so it can be saved directly as the list's cover. Glide loads the same
        // string into the preview.
        coverUri = uri.toString()
        Glide.with(activity).load(coverUri).into(binding.ivCover)
    }
}
