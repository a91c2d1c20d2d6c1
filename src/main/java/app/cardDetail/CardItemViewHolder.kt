/*
 * Fills one card row with two logos, a main line and the masked number, and hands clicks on the
 * card view to the adapter's item callback.
 */
package app.cardDetail

import app.base.BindingViewHolder
import app.binding.ItemInfoBinding
import clicklisteners.ClickHandler as ItemClickListener
import util.orZero
import com.cyrafen.unistream.domen.model.Card

class CardItemViewHolder(val binding: ItemInfoBinding) : BindingViewHolder<Card, ItemInfoBinding>(binding) {

    override fun bind(item: Card, hasNext: Boolean, onItemClick: (Card, Int) -> Unit) {
        val card = item as Card
        binding.apply {
            // A null logo resource becomes 0 through orZero.
            trailingIcon.setImageResource(card.paymentSystemLogoRes.orZero())
            leadingIcon.setImageResource(card.logoRes.orZero())
            // A front card shows its account's handled balance, or an empty string when the
            // account or balance is null; any other card shows its name.
            primaryText.text = if (card.isCardFront) card.account?.handledBalance.orEmpty() else card.name
            secondaryText.text = card.maskedNumber
            cardView.setOnClickListener(ItemClickListener(onItemClick, card, this@CardItemViewHolder, 1))
        }
    }

    companion object {
        const val initialValue = 0
    }
}
