package app.base

import androidx.recyclerview.widget.DiffUtil

abstract class ItemDiffCallback<T> : DiffUtil.Callback() {

    // Filled by BindingAdapter.submitList before the diff is calculated.
    val oldItems = arrayListOf<T>()
    val newItems = arrayListOf<T>()

    /**
     * Sizes must match the filled lists, or DiffUtil indexes past them.
     */
    abstract override fun getOldListSize(): Int

    abstract override fun getNewListSize(): Int
}
