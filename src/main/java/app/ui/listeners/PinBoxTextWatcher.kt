/*
 * Drives a row of one-character PIN boxes. Each box gets its own watcher that knows its index in
 * editTexts. After every edit the watcher moves focus to the next box, or hides the soft keyboard
 * once the last box is filled. mode picks the type the shared activity is cast to: 0 is the
 * password-setting screen, 1 the verification screen, 2 the close-teen-mode screen, and any other
 * value the open-teen-mode screen. Only modes 0 and 1 also turn a next button on or off from
 * whether all four boxes are filled; the other modes change no button.
 */
package app.ui.listeners

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityCloseFcmBinding
import com.belvoro.yydqbfq.databinding.ActivityOpenFcmBinding
import com.belvoro.yydqbfq.databinding.ActivitySettingPwdBinding
import com.belvoro.yydqbfq.databinding.ActivityYanZhengPwdBinding
import com.belvoro.yydqbfq.ui.activity.ActivitySettingPwdActivity
import com.belvoro.yydqbfq.ui.activity.ActivityYanZhengPwdActivity
import com.belvoro.yydqbfq.ui.activity.CloseFcmActivity
import com.belvoro.yydqbfq.ui.activity.OpenFcmActivity

class PinBoxTextWatcher(val index: Int, val editTexts: Array<EditText>, val activity: BaseVMActivity<*, *>,val mode:Int) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Moves focus to the next box once a digit is entered; after the last box the keyboard is hidden.
    override fun afterTextChanged(s: Editable?) {
        when(mode){
             0->{
                 // In this mode the activity is cast first, so an activity of the wrong type
                 // throws ClassCastException before any focus change.
                 val activity = activity as ActivitySettingPwdActivity
                 // The trigger is s.length == 1, so clearing a box (length 0) never moves focus.
                 // With four boxes, typing into index 1 focuses index 2, while typing into index 3
                 // takes the keyboard branch.
                 if (s != null && s.length == 1 && index < editTexts.size - 1) {
                     editTexts[index + 1].requestFocus()
                 } else if (s != null && s.length == 1 && index == editTexts.size - 1) {
                     val inputMethodManager =
                         activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                     // The keyboard is hidden through edit4's window token, whichever box was
                     // actually typed into.
                     inputMethodManager!!.hideSoftInputFromWindow(
                         (activity.getBinding() as ActivitySettingPwdBinding).edit4.windowToken,
                         0
                     )
                 }
                 // This check runs on every edit, deletions included, so emptying any box turns
                 // btnNext off again.
                 if (TextUtils.isEmpty((activity.getBinding() as ActivitySettingPwdBinding).edit1.text) || TextUtils.isEmpty((activity.getBinding() as ActivitySettingPwdBinding).edit2.text)
                     || TextUtils.isEmpty((activity.getBinding() as ActivitySettingPwdBinding).edit3.text) || TextUtils.isEmpty((activity.getBinding() as ActivitySettingPwdBinding).edit4.text)
                 ) {
                     (activity.getBinding() as ActivitySettingPwdBinding).btnNext.isEnabled = false
                 } else {
                     (activity.getBinding() as ActivitySettingPwdBinding).btnNext.isEnabled = true
                 }
             }

             1->{
                 val activity = activity as ActivityYanZhengPwdActivity
                 // Same focus and keyboard steps as mode 0, applied to the verification screen's
                 // binding.
                 if (s != null && s.length == 1 && index < editTexts.size - 1) {
                     editTexts[index + 1].requestFocus()
                 } else if (s != null && s.length == 1 && index == editTexts.size - 1) {
                     val inputMethodManager =
                         activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                     inputMethodManager!!.hideSoftInputFromWindow(
                         (activity.getBinding() as ActivityYanZhengPwdBinding).edit4.windowToken,
                         0
                     )
                 }
                 // btnNext is on only while all four boxes of this binding hold text.
                 if (TextUtils.isEmpty((activity.getBinding() as ActivityYanZhengPwdBinding).edit1.text) || TextUtils.isEmpty((activity.getBinding() as ActivityYanZhengPwdBinding).edit2.text)
                     || TextUtils.isEmpty((activity.getBinding() as ActivityYanZhengPwdBinding).edit3.text) || TextUtils.isEmpty((activity.getBinding() as ActivityYanZhengPwdBinding).edit4.text)
                 ) {
                     (activity.getBinding() as ActivityYanZhengPwdBinding).btnNext.isEnabled = false
                 } else {
                     (activity.getBinding() as ActivityYanZhengPwdBinding).btnNext.isEnabled = true
                 }
             }

             2->{
                 // Here the activity is cast only when the last box is filled, so edits in earlier
                 // boxes never touch the activity's type.
                 if (s != null && s.length == 1 && index < editTexts.size - 1) {
                     editTexts[index + 1].requestFocus()
                 } else if (s != null && s.length == 1 && index == editTexts.size - 1) {
                     val activity = activity as CloseFcmActivity
                     val inputMethodManager =
                         activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                     inputMethodManager!!.hideSoftInputFromWindow(
                         (activity.getBinding() as ActivityCloseFcmBinding).edit4.windowToken,
                         0
                     )
                 }

             }

             else->{

                 // Same as mode 2 but cast to the open-teen-mode screen; no button is changed here
                 // either.
                 if (s != null && s.length == 1 && index < editTexts.size - 1) {
                     editTexts[index + 1].requestFocus()
                 } else if (s != null && s.length == 1 && index == editTexts.size - 1) {
                     val activity = activity as OpenFcmActivity
                     val inputMethodManager =
                         activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                     inputMethodManager!!.hideSoftInputFromWindow(
                         (activity.getBinding() as ActivityOpenFcmBinding).edit4.windowToken,
                         0
                     )
                 }

             }
        }

    }


}
