/*
 * Action that calls popBackStack on whatever q_2.o returns for the held fragment; it takes no
 * input.
 */
package app.ui.actions

import androidx.activity.q_2
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main.ConfirmVirtualCardFragment

class ConfirmVirtualCardNavigation(private val fragment: ConfirmVirtualCardFragment) : () -> Unit {
    override fun invoke() {
        q_2.o(fragment).popBackStack()
    }
}
