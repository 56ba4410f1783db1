/*
 * Runs the buttons of the screen that confirms a new teen-mode password. Mode 0 closes it. Any
 * other mode reads the four boxes and compares the joined digits with the activity's firstPwd. On
 * a match the string is stored under "stting_pwd", the key CloseFcmClickListener later checks, and
 * "is_show_fcm" and "is_open_fcm" are both set to true before the screen closes.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextUtils
import android.view.View
import prefs.AppPreferences
import util.ToastUtils
import com.belvoro.yydqbfq.ui.activity.ActivityYanZhengPwdActivity

class PwdVerifyClickListener(val activity: ActivityYanZhengPwdActivity, val mode:Int) : View.OnClickListener {


    override fun onClick(v: View?) {
          activity.let {
              when(mode){
                 0->{
                     it.finish()
                  }

                  else->{
                      val pwd1: Editable = it.getBinding().edit1.text
                      val pwd2: Editable = it.getBinding().edit2.text
                      val pwd3: Editable = it.getBinding().edit3.text
                      val pwd4: Editable = it.getBinding().edit4.text

                      // An incomplete PIN only shows a toast; the Editables read above are joined
                      // only after this check passes.
                      if (TextUtils.isEmpty(it.getBinding().edit1.text) || TextUtils.isEmpty(it.getBinding().edit2.text)
                          || TextUtils.isEmpty(it.getBinding().edit3.text) || TextUtils.isEmpty(it.getBinding().edit4.text)
                      ) {
                          ToastUtils.show(it, "请输入完整四位数密码")
                      } else {

                          // The confirmation must match the password entered on the previous screen
                          val pwds: String = ("" + pwd1 + pwd2 + pwd3 + pwd4)
                          // For example, boxes 1, 2, 3, 4 against a firstPwd of "1234" store
                          // "1234" and switch teen mode on. Typing 1, 2, 4, 3 instead leaves every
                          // preference unchanged and shows the mismatch toast.
                          if (pwds.equals(activity.firstPwd)) {
                              AppPreferences.getInstance().putString("stting_pwd",pwds)
                              AppPreferences.getInstance().putBoolean("is_show_fcm",true)
                              AppPreferences.getInstance().putBoolean("is_open_fcm",true)
                              ToastUtils.show(it, "开启青少年模式成功")
                              it.finish()
                          } else {
                              ToastUtils.show(
                                  it,
                                  "两次输入的密码不一致，请返回重新设置"
                              )
                          }
                      }
                  }
              }


          }

    }

}
