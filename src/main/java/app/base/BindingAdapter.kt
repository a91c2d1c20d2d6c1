/*
 * Binds a list to RecyclerView rows: bindingFactory inflates each row's binding, holderFactory
 * wraps it in a holder, and onBindViewHolder passes the holder its item, whether a row follows it,
 * and the click callback. submitList replaces the list, with a DiffUtil diff when a comparator is
 * given and a full refresh when it is not.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter<T, VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup) -> VB,
    private val holderFactory: (VB) -> BindingViewHolder<T, VB>,
    private val comparator: ItemDiffCallback<T>?,
    private val onItemClick: ((T, Int) -> Unit)?
) : RecyclerView.Adapter<BindingViewHolder<T, VB>>() {

    private val items = arrayListOf<T>()

    /**
     * Read-only view of the same list, so it reflects each submitList rather than a snapshot.
     */
    val displayItems: List<T> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T, VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return bindingFactory
            .invoke(layoutInflater, parent)
            .let(holderFactory)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T, VB>, position: Int) {
        // hasNext is true for every row except the last one.
        holder.bind(items[position], position < items.lastIndex, onItemClick ?: { _, _ -> })
    }

    fun submitList(items: List<T>) {
        val comparator = comparator
        // With no comparator, every visible row is rebound.
        if (comparator == null) {
            this.items.apply {
                clear()
                addAll(items)
            }
            notifyDataSetChanged()
        } else {
            // The callback's lists must hold the current and the incoming items before
            // calculateDiff reads them.
            comparator.oldItems.clear()
            comparator.oldItems.addAll(this.items)
            comparator.newItems.clear()
            comparator.newItems.addAll(items)
            val result = DiffUtil.calculateDiff(comparator)
            // Replaced after the diff but before dispatch, so the adapter already reports the new
            // items and size when notified.
            this.items.apply {
                clear()
                addAll(items)
            }
            result.dispatchUpdatesTo(this)
        }
    }
}
