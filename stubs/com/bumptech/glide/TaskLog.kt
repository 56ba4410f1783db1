// Stand-in (plain) for library internals under obfuscated names: task logging (TaskRunnable), a manager (n_2) and the host helper c that SerialUtil and CommonUtils call.
package com.bumptech.glide

object e {
    @JvmStatic
    fun c(task: Any?, queue: Any?, message: String) = android.util.Log.d("TaskRunner", "$task $queue $message")

    @JvmStatic
    fun j(nanos: Long) = "${nanos / 1_000_000} ms "
}

class n_2 {
    class Owner {
        fun z(manager: n_2) {}
    }

    @JvmField
    val c = Owner()
}

object c {
    @JvmStatic
    fun k(value: String) = value
}
