package utils

import android.view.View

/** Click binding that ignores a second tap within 500 ms. */
object ViewClickUtils {
    @JvmStatic
    fun bind(view: View, onClick: (View) -> Any?) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= 500) {
                last = now
                onClick(it)
            }
        }
    }
}
