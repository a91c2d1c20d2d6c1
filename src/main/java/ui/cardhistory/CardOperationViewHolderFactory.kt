/*
 * Builds a CardOperationViewHolder around an already inflated row binding for
 * CardOperationsAdapter.
 */
package ui.cardhistory

import app.binding.CardOperationItemBinding

object CardOperationViewHolderFactory : (CardOperationItemBinding) -> CardOperationViewHolder {
    override fun invoke(binding: CardOperationItemBinding): CardOperationViewHolder =
            CardOperationViewHolder(binding)
}
