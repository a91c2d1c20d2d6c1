/*
 * Creates a CardItemViewHolder around each binding the adapter inflates.
 */
package app.cardDetail

import app.binding.ItemInfoBinding

object CardItemViewHolderFactory : (ItemInfoBinding) -> CardItemViewHolder {
    override fun invoke(binding: ItemInfoBinding) = CardItemViewHolder(binding)
}
