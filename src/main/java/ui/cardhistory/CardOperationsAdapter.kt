/*
 * Binds card operation rows and adds a month heading above some of them. After the base binding,
 * it finds the newest operation in the current row's month and year and shows the heading only on
 * that row. With CardHistoryViewModel's newest-first order, that row is the first of its month.
 */
package ui.cardhistory

import app.base.BindingAdapter
import app.base.BindingViewHolder
import app.binding.CardOperationItemBinding
import app.ext.getMonthName
import app.ext.setVisible
import com.cyrafen.unistream.domen.model.UnistreamCardOperation

class CardOperationsAdapter(
        onItemClick: ((UnistreamCardOperation, Int) -> Unit)?
) : BindingAdapter<UnistreamCardOperation, CardOperationItemBinding>(
        CardOperationBindingInflater,
        CardOperationViewHolderFactory,
        null,
        onItemClick
) {

    override fun onBindViewHolder(holder: BindingViewHolder<UnistreamCardOperation, CardOperationItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is CardOperationViewHolder && displayItems.isNotEmpty()) {
            val currentItem = displayItems[position]
            // Scans every item on each bind. When times are equal, maxByOrNull keeps the first
            // match, so only one row per month shows the heading.
            val latestItemOfMonth = displayItems
                    .filter {
                        it.operationDate.month == currentItem.operationDate.month &&
                                it.operationDate.year == currentItem.operationDate.year
                    }
                    .maxByOrNull { it.operationDate.time }
            if (currentItem == latestItemOfMonth) {
                holder.itemBinding.monthView.setVisible(true)
                holder.itemBinding.monthView.text = String.format(
                        "%s, %s",
                        holder.itemBinding.root.context.getMonthName(currentItem.operationDate),
                        currentItem.operationDate.year + 1900
                )
            } else {
                holder.itemBinding.monthView.setVisible(false)
            }
        }
    }

}
