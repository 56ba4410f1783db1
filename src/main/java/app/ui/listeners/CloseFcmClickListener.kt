/*
 * Runs the buttons of the screen that switches teen mode off. Mode 0 closes the screen. Any other
 * mode joins the four one-character boxes of the activity's binding into one string and compares
 * it with the string stored under "stting_pwd" in AppPreferences. Only a match clears
 * "is_open_fcm" and closes the screen, so that key must already have been written, as
 * PwdVerifyClickListener does.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextUtils
import android.view.View
import prefs.AppPreferences
import util.ToastUtils
import com.belvoro.yydqbfq.ui.activity.CloseFcmActivity

class CloseFcmClickListener(val activity: CloseFcmActivity, val mode: Int):View.OnClickListener {


    override fun onClick(v: View?) {
        activity?.let{
            when(mode) {

                0->{
                    it.finish()
                }

                else->{

                    // If any box is empty, the check stops with a toast, so a half-typed PIN is
                    // never compared.
                    if (TextUtils.isEmpty(it.getBinding().edit1.text)|| TextUtils.isEmpty(activity.getBinding().edit2.text)
                        || TextUtils.isEmpty(activity.getBinding().edit3.text)|| TextUtils.isEmpty(activity.getBinding().edit4.text)
                    ) {
                        ToastUtils.show(activity, "请输入完整四位数密码")
                    } else {
                        val pwd1: Editable = it.getBinding().edit1.text
                        val pwd2: Editable = it.getBinding().edit2.text
                        val pwd3: Editable = it.getBinding().edit3.text
                        val pwd4: Editable = it.getBinding().edit4.text

                        // Teen mode is only turned off when the stored password is entered
                        val pwds: String = ("" + pwd1 + pwd2 + pwd3 + pwd4)
                        // For example, boxes holding 1, 2, 3 and 4 give "1234"; the leading ""
                        // makes each + append an Editable's text to a String.
                        if (pwds.equals(AppPreferences.getInstance().getString("stting_pwd"))) {
                            AppPreferences.getInstance().putBoolean("is_open_fcm",false)
                            activity.finish()
                        } else {
                            ToastUtils.show(it, "抱歉，您输入的密码错误，请重新输入")
                        }
                    }


                }
            }

        }
    }


}
