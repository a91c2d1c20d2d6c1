/*
 * Stores the entered text in the view model's lastName and re-evaluates the continue button state.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class SenderLastNameSetter(val fragment: CreditSenderFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.lastName = it
        fragment.updateContinueButton()
    }
}
