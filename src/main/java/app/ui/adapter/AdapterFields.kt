package app.ui.adapter

import android.util.SparseArray
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/** A row-click listener callable with any adapter. */
fun interface RowClickListener {
    fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

/** The adapter's row-click listener (BRVAH's mOnItemClickListener). */
@Suppress("UNCHECKED_CAST")
val BaseQuickAdapter<*, *>.rowClickListener: RowClickListener?
    get() = (getOnItemClickListener() as BaseQuickAdapter.OnItemClickListener<Any>?)?.let { l ->
        RowClickListener { a, v, p -> l.onClick(a as BaseQuickAdapter<Any, *>, v, p) }
    }

/** The child-click listeners by view id (BRVAH's private mOnItemChildClickArray). */
val BaseQuickAdapter<*, *>.f: SparseArray<*>?
    get() = BaseQuickAdapter::class.java.getDeclaredField("mOnItemChildClickArray")
        .apply { isAccessible = true }.get(this) as SparseArray<*>?
