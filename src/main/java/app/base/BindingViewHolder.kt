package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<T, VB : ViewBinding>(itemBinding: VB) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Receives the item, whether a row follows it, and the callback a row tap calls with an item
     * and an Int.
     */
    abstract fun bind(item: T, hasNext: Boolean, onItemClick: (T, Int) -> Unit)
}
