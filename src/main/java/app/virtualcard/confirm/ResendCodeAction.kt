package app.virtualcard.confirm

import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.sms.SmsConfirmVirtualCardFragment

/**
 * Runs the fragment's cancel dialog when invoked, not a request for a new code.
 */
class ResendCodeAction(private val fragment: SmsConfirmVirtualCardFragment) : () -> Unit {

    override fun invoke() {
        SmsConfirmVirtualCardFragment.showCancelDialog(fragment)
    }
}
