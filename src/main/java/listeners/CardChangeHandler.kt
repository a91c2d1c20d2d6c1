package listeners

import com.cyrafen.unistream.presentation.custom.CardComponent

/** Keeps the CVC typed into the card form; focus stays where it is. */
class CardChangeHandler(private val component: CardComponent) : (String) -> Unit {
    override fun invoke(text: String) {
        component.cvc = text
        CardComponent.updateValidation(component, handleForward = null)
    }
}
