// Stand-in (plain) for Glide internals under obfuscated names; only AdEventHandler kinds that nothing in the app constructs use them.
package com.bumptech.glide

import android.content.Intent

class g(@JvmField val a: Map<Any?, Any?>)

object d {
    @JvmStatic
    fun b(code: Int, message: String?): Intent = Intent().putExtra("code", code).putExtra("message", message)
}
