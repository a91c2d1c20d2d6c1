/*
 * Binds one card to a transfer-selection row, choosing between the add-card button, a plain card
 * layout and a card-front layout from the item's flags. Enablement, dimming, visibility, texts and
 * colors are derived from the Card on each bind. Taps go through MultiClickListener together with
 * the card.
 */
package transfer.cardselection

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.base.BindingViewHolder
import app.binding.TransferCardBinding
import app.ext.dpToPx
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import util.formatAmount as moneyString
import util.orZero
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import ui.listeners.MultiClickListener

internal class CardSelectionViewHolder(
    private val binding: TransferCardBinding
) : BindingViewHolder<Card, TransferCardBinding>(binding) {

    override fun bind(item: Card, hasNext: Boolean, onItemClick: (Card, Int) -> Unit) {
        val item = item as Card
        
        // Only the last card gets a 96dp bottom margin; the others get none.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = binding.root.context.dpToPx(if (hasNext) 0 else 96)
        }

        // Add-card buttons and disabled card fronts stay enabled even when transfers are off; for
        // other cards isTransferEnabled decides.
        binding.root.setEnabledWithDimming(
            item.isAddCardButton || item.isDisabledCardFront || item.isTransferEnabled
        )
        // Disabled card fronts are dimmed to half opacity on top of the enablement above.
        if (item.isDisabledCardFront) {
            binding.root.alpha = 0.5f
        }

        binding.cardContentLayout setVisible !item.isAddCardButton
        binding.addCardButton setVisible item.isAddCardButton
        // Card fronts show the unistreamCard label instead of the plain number, and they show
        // their balance only while they are not disabled.
        binding.cardNumber setVisible !item.isCardFront
        binding.unistreamCard setVisible item.isCardFront
        binding.unistreamCardBalance setVisible (item.isCardFront && !item.isDisabledCardFront)
        binding.feeLabel setVisibleOrHidden  item.isTransferEnabled
        binding.fee setVisibleOrHidden  item.isTransferEnabled
        binding.acceptedAmountLabel setVisibleOrHidden  item.isTransferEnabled
        binding.acceptedAmount setVisibleOrHidden  item.isTransferEnabled
        binding.checkImage setVisible item.isSelected
        // The disabled notice appears when either transfers or promo-code transfers are off; the
        // text below prefers the promo-code message whenever promo-code transfers are off.
        binding.transferDisabled setVisible (!item.isTransferEnabled || !item.isTransferWithPromoCodeEnabled)

        binding.transferDisabled.text = binding.root.context.getString(if (!item.isTransferWithPromoCodeEnabled) R.string.transfer_card_selection_promo_code_disabled else R.string.transfer_card_selection_disabled)
        binding.cardImage.setImageResource(item.iconRes)
        // Takes characters 12 to 15, so for 1234567812345678 the part is 5678; a number shorter
        // than 16 characters gives an empty part, which blanks cardNumber and passes an empty
        // string into the unistreamCard text.
        val cardNumberLastPart = if (item.number.length >= 16) item.number.slice(IntRange(12, 15)) else ""
        binding.cardNumber.text = if (cardNumberLastPart.isEmpty()) {
            ""
        } else {
            binding.root.context.getString(R.string.transfer_card_selection_number_last_part, cardNumberLastPart)
        }
        binding.unistreamCard.text = binding.root.context.getString(
            R.string.transfer_card_selection_unistream_card,
            if (cardNumberLastPart.isEmpty()) {
                ""
            } else {
                binding.root.context.getString(R.string.transfer_card_selection_number_last_part, cardNumberLastPart)
            }
        )
        // The safe-call chain yields null when account, balance or amount is missing, and orZero
        // fills in a value in that case; the currency symbol here is fixed.
        binding.unistreamCardBalance.text = moneyString(item.account?.balance?.amount.orZero(), true, "\u20bd")
        // Fee label and fee share one color: green for card fronts, gray for all other cards.
        binding.feeLabel.setTextColor(ContextCompat.getColor(binding.root.context, if (item.isCardFront) R.color.green_grass else R.color.gray))
        binding.fee.setTextColor(ContextCompat.getColor(binding.root.context, if (item.isCardFront) R.color.green_grass else R.color.gray))
        binding.fee.text = moneyString(item.fee, true, item.feeCurrencyCode)
        binding.acceptedAmount.text = moneyString(item.acceptedAmount, true, item.acceptedAmountCurrencyCode)

        binding.root.setOnClickListener(MultiClickListener(onItemClick, 12, item))
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
