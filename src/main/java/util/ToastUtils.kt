/*
 * Shows short toasts and starts activities from activities and fragments. Every fragment variant
 * goes through requireContext, so it must be called while the fragment is attached. The Fragment
 * and View extensions at the end only forward to these helpers.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Toasts and screen starts shared by the screens and their handlers. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showToast(activity: Activity, msg: String) = show(activity, msg)

    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) = show(fragment.requireContext(), msg)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, msg: String) = showToast(fragment, msg)

    @JvmStatic
    fun startActivity(fragment: Fragment, cls: Class<*>) = fragment.startActivity(Intent(fragment.requireContext(), cls))

    @JvmStatic
    fun startActivityWithBundle(fragment: Fragment, bundle: Bundle, cls: Class<*>) =
        fragment.startActivity(Intent(fragment.requireContext(), cls).putExtras(bundle))
}

/**
 * Has the same name as Fragment.startActivity but takes a Bundle and a class, so the Bundle's
 * extras are copied onto an explicit intent.
 */
fun Fragment.startActivity(bundle: Bundle, cls: Class<*>) = ToastUtils.startActivityWithBundle(this, bundle, cls)

fun View.setOnClick(block: (View) -> Unit) = setOnClickListener(block)
