/*
 * Lists operations and marks the newest one of each calendar month with a month header; rows come
 * from SbpOperationInflater and SbpOperationHolderFactory, and taps reach onItemClick.
 */
package app.sbp.history

import app.base.BindingAdapter
import app.base.BindingViewHolder
import app.binding.SbpOperationItemBinding
import app.ext.getMonthName
import app.ext.setVisible
import com.cyrafen.unistream.domen.model.SbpOperation

/** Called with the tapped operation and its row. */
typealias OnItemClick = (SbpOperation, Int) -> Unit

class SbpOperationAdapter(onItemClick: OnItemClick) : BindingAdapter<SbpOperation, SbpOperationItemBinding>(
    bindingFactory = SbpOperationInflater,
    holderFactory = SbpOperationHolderFactory,
    comparator = SbpOperationDiffCallback(),
    onItemClick = onItemClick
) {

    override fun onBindViewHolder(holder: BindingViewHolder<SbpOperation, SbpOperationItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Other holder types and an empty list keep whatever the base bind set.
        if (holder is SbpOperationViewHolder && displayItems.isNotEmpty()) {
            val operation = displayItems[position]
            // Grouping by both month and year keeps the same month of different years apart.
            val operations = displayItems.filter { it.createdAt.month == operation.createdAt.month && it.createdAt.year == operation.createdAt.year }
            val recentInMonth = operations.maxByOrNull { it.createdAt }
            // Hiding in the else branch matters because holders are reused and may still show an
            // earlier row's header.
            if (operation == recentInMonth) {
                holder.itemBinding.monthView.setVisible(true)
                holder.itemBinding.monthView.text = String.format("%s, %s", holder.itemBinding.root.context.getMonthName(operation.createdAt), operation.createdAt.year + 1900)
            } else
                holder.itemBinding.monthView.setVisible(false)
        }
    }
}
