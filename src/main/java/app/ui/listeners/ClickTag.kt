/*
 * Adapts a BRVAH child-click listener to ItemButtonClickListener, first finding the view holder
 * that contains the clicked view.
 */
package app.ui.listeners

import android.view.View
import app.ui.adapter.ItemButtonClickListener
import com.chad.library.adapter4.BaseQuickAdapter

/** A row child's click: type picks what ItemButtonClickListener does with the row of target's list. */
class ClickTag(val target: Any, val type: Int) : BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // A view that is no longer inside the adapter's RecyclerView has no holder, so the click
        // is ignored.
        val holder = adapter.recyclerView.findContainingViewHolder(view) ?: return
        // A new ItemButtonClickListener is built for each click, bound to this holder and adapter.
        ItemButtonClickListener(holder, adapter, 1).onClick(view)
    }

    /** This listener for an adapter of T rows; it does not depend on T. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> forRows() = this as BaseQuickAdapter.OnItemChildClickListener<T>
}
