/*
 * Tied to the activity's lifecycle, the enabled callback with an empty handler consumes every back
 * press.
 */
package com.belvoro.yydqbfq.ext

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** Swallows the back key while the screen is shown. */
fun ComponentActivity.disableBackPress() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    })
}
