/*
 * When invoked, calls popBackStack on what q_2.o returns for the held fragment.
 */
package app.virtualcard.confirm

import androidx.activity.q_2
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.sms.SmsConfirmVirtualCardFragment

class NavigateBackAction(private val fragment: SmsConfirmVirtualCardFragment) : () -> Unit {

    override fun invoke() {
        q_2.o(fragment).popBackStack()
    }
}
