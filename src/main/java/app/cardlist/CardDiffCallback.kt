/*
 * Tells a list differ whether an old and a new card entry are the same item and whether that row
 * must be redrawn. Identity rests on the id alone. Content is a field-by-field comparison, and
 * nested pos objects are compared only by their id. Both lists are the oldItems and newItems held
 * by the ItemDiffCallback base class.
 */
package app.cardlist

import app.base.ItemDiffCallback
import com.cyrafen.unistream.domen.model.Card

class CardDiffCallback : ItemDiffCallback<Card>() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size


    /**
     * Entries with equal id are paired as one item even when every other field differs, and
     * areContentsTheSame then decides whether the row is rebound. Different ids make the differ
     * treat them as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    /**
     * The whole account and the pos id are compared for nested objects. Other changes inside pos
     * are ignored.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // A Card field missing from this chain never causes a rebind when it alone changes.
        // isBalanceHided is included, so toggling balance hiding redraws every row.
        return  oldItem.name == newItem.name &&
                oldItem.number == newItem.number &&
                oldItem.expireMonth == newItem.expireMonth &&
                oldItem.expireYear == newItem.expireYear &&
                oldItem.token == newItem.token &&
                oldItem.cvc == newItem.cvc &&
                oldItem.needCvc == newItem.needCvc &&
                oldItem.emitter == newItem.emitter &&
                oldItem.emitterMessage == newItem.emitterMessage &&
                oldItem.mask == newItem.mask &&
                oldItem.logoRes == newItem.logoRes &&
                oldItem.iconRes == newItem.iconRes &&
                oldItem.paymentSystemLogoRes == newItem.paymentSystemLogoRes &&
                oldItem.isCardFront == newItem.isCardFront &&
                oldItem.account == newItem.account &&
                oldItem.isAddCardButton == newItem.isAddCardButton &&
                oldItem.isDisabledCardFront == newItem.isDisabledCardFront &&
                oldItem.withdrawAmount == newItem.withdrawAmount &&
                oldItem.fee == newItem.fee &&
                oldItem.feeCurrencyCode == newItem.feeCurrencyCode &&
                oldItem.acceptedAmount == newItem.acceptedAmount &&
                oldItem.acceptedAmountCurrencyCode == newItem.acceptedAmountCurrencyCode &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.pos?.id == newItem.pos?.id &&
                oldItem.isTransferEnabled == newItem.isTransferEnabled &&
                oldItem.isTransferWithPromoCodeEnabled == newItem.isTransferWithPromoCodeEnabled &&
                oldItem.isBalanceHided == newItem.isBalanceHided
    }
}
