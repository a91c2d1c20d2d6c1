/*
 * Country selection callback that ignores the chosen string and only re-evaluates the continue
 * button.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class SenderRefreshOnTextChange(val fragment: CreditSenderFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.updateContinueButton()
    }
}
