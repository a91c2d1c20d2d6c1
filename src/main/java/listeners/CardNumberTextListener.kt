package listeners

import app.binding.InputFormBinding
import com.cyrafen.unistream.presentation.custom.CardComponent

/** Keeps the card number typed into the card form and moves on to validity once it is valid. */
class CardNumberTextListener(
    private val component: CardComponent,
    private val binding: InputFormBinding,
) : (String) -> Unit {
    override fun invoke(text: String) {
        component.cardNumber = text
        CardComponent.updateValidation(component, handleForward = true)
    }
}
