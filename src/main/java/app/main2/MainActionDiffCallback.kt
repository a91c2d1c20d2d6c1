/*
 * Decides how old and new main action lists differ. Two entries count as the same item when their
 * ids match. They have the same content when mode value, sort, title, description and image
 * resources are all equal.
 */
package app.main2

import app.base.ItemDiffCallback
import com.cyrafen.unistream.domen.model.MainAction

class MainActionDiffCallback : ItemDiffCallback<MainAction>() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].let {
            // mode is compared through its value, so any change in that value alone marks the item
            // as changed.
            it.mode.value == newItems[newItemPosition].mode.value
                    && it.sort == newItems[newItemPosition].sort
                    && it.titleRes == newItems[newItemPosition].titleRes
                    && it.descriptionRes == newItems[newItemPosition].descriptionRes
                    && it.imageRes == newItems[newItemPosition].imageRes
        }
    }

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
