/*
 * Value-change callback for editable fields that only re-evaluates the continue button.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class SenderRefreshOnAction(val fragment: CreditSenderFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.updateContinueButton()
    }
}
