package listeners

import com.cyrafen.unistream.presentation.custom.CardComponent

/** Keeps the "MM/YY" validity typed into the card form and moves on to the CVC once it is valid. */
class ValidityTextListener(private val component: CardComponent) : (String) -> Unit {
    override fun invoke(text: String) {
        component.validity = text
        CardComponent.updateValidation(component, handleForward = false)
    }
}
