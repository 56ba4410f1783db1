package app.ui.adapter

import android.util.SparseArray
import com.chad.library.adapter4.BaseQuickAdapter

/** The child-click listeners by view id (BRVAH's private mOnItemChildClickArray). */
val BaseQuickAdapter<*, *>.f: SparseArray<*>?
    get() = BaseQuickAdapter::class.java.getDeclaredField("mOnItemChildClickArray")
        .apply { isAccessible = true }.get(this) as SparseArray<*>?
