/*
 * Lets the confirm fragment's cancel dialog be passed where a plain () -> Unit callback is
 * expected.
 */
package app.virtualcard.confirm

import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.sms.SmsConfirmVirtualCardFragment

/**
 * Shows the fragment's cancel dialog when invoked.
 */
class ShowCancelDialogAction(private val fragment: SmsConfirmVirtualCardFragment) : () -> Unit {

    override fun invoke() {
        SmsConfirmVirtualCardFragment.showCancelDialog(fragment)
    }
}
