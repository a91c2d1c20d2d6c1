package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<T, VB : ViewBinding>(itemBinding: VB) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Receives the item, whether it is selected, and a listener that is called with an item and an
     * Int.
     */
    abstract fun bind(item: T, isSelected: Boolean, listener: (T, Int) -> Unit)
}
