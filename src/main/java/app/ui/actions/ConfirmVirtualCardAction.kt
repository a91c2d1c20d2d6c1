/*
 * Action that asks ConfirmVirtualCardFragment to show its cancel dialog for the fragment it holds.
 */
package app.ui.actions

import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main.ConfirmVirtualCardFragment

class ConfirmVirtualCardAction(private val fragment: ConfirmVirtualCardFragment) : () -> Unit {
    override fun invoke() {
        ConfirmVirtualCardFragment.showCancelDialog(fragment)
    }
}
