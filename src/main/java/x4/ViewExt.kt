/*
 * Gives any View a debounced click binding through ViewClickUtils.bind.
 */
package x4

import android.view.View
import utils.ViewClickUtils

fun View.onDebouncedClick(block: (View) -> Any?) = ViewClickUtils.bind(this, block)
