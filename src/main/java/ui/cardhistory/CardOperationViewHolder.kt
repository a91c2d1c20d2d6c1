/*
 * Fills one card operation row with the date, a signed and coloured amount in the card's currency,
 * and the description. It also attaches a click listener that hands the operation to the adapter's
 * callback.
 */
package ui.cardhistory

import androidx.core.content.ContextCompat
import app.base.BindingViewHolder
import app.binding.CardOperationItemBinding
import app.ui.clicklisteners.ItemClickListener
import util.formatAmount
import util.formatDate
import util.orZero as toDecimal
import com.cyrafen.unistream.domen.model.UnistreamCardOperation

class CardOperationViewHolder(
        val itemBinding: CardOperationItemBinding
) : BindingViewHolder<UnistreamCardOperation, CardOperationItemBinding>(itemBinding) {

    override fun bind(data: UnistreamCardOperation, hasNext: Boolean, onItemClick: (UnistreamCardOperation, Int) -> Unit) {
        data.run {
            itemBinding.dateView.text = formatDate(operationDate, 3, 0)

            // The operation direction supplies both this text colour and the sign prefix below.
            // Amounts of different directions therefore change colour and sign together.
            itemBinding.amountView.setTextColor(ContextCompat.getColor(itemBinding.root.context, operationDirection.colorRes))
            // The sign is prepended as plain text before the formatted amount. The amount is
            // formatted with the card's currency short name as its third argument.
            itemBinding.amountView.text = String.format(
                    "%s%s",
                    operationDirection.sign,
                    formatAmount(
                            data.cardCurrencyAmount.toDecimal(),
                            true,
                            data.cardCurrencyShortName
                    )
            )

            itemBinding.descriptionView.text = operationDescription
            // A row tap passes this operation to the adapter's onItemClick callback.
            itemBinding.root.setOnClickListener(ItemClickListener(onItemClick, data, this@CardOperationViewHolder, 1))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
