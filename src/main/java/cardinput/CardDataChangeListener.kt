package cardinput

import app.binding.CardWebBinding
import app.ext.setEnabledWithDimming
import com.cyrafen.unistream.presentation.custom.CardComponent
import com.cyrafen.unistream.presentation.screens.card.add.AddCardFragment

/**
 * Hands the entered card to the view model (number, "MM/YY" validity and CVC go into the fields
 * addCard sends) and enables the ready button only while the card is valid.
 */
class CardDataChangeListener(
    private val fragment: AddCardFragment,
    private val binding: CardWebBinding
) : CardComponent.CardDataListener {
    override fun onCardDataChanged(cardNumber: String, validity: String, cvc: String, valid: Boolean) {
        fragment.viewModel.apply {
            successUrl = cardNumber
            returnUrl = validity
            failUrl = cvc
        }
        binding.actionButton.setEnabledWithDimming(valid)
    }
}
