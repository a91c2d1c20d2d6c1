/*
 * Date field change callback that only re-evaluates the fragment's continue button.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class SenderRefreshOnDateChange(val fragment: CreditSenderFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.updateContinueButton()
    }
}
