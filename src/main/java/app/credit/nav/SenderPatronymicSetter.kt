/*
 * Stores the entered text in the view model's firstName and re-evaluates the continue button
 * state.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class SenderPatronymicSetter(val fragment: CreditSenderFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.firstName = it
        fragment.updateContinueButton()
    }
}
