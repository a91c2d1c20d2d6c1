/*
 * Reacts to text changes on the recipient screen. It stores a digits-only copy and the field's
 * full text in the view model, then refreshes the continue button.
 */
package com.cyrafen.unistream.presentation.screens.transfer.recipient

import app.binding.DetailFormBinding
import app.ext.digitsOnly

class RecipientNameChangeListener(
    private val f: TransferRecipientFragment,
    private val binding: DetailFormBinding
) : (String) -> Unit {

    override fun invoke(text: String) {
        with(f) {
            viewModel.updatePhoneDigits(text.digitsOnly())
            // The qualified this@ is needed here. Inside with(f), a bare binding would resolve to
            // the fragment's own binding instead of the one passed to this listener.
            viewModel.rawPhone = this@RecipientNameChangeListener.binding.inputField.text.toString()
            // Runs last, so the button is refreshed only after both view model values are set.
            f.updateContinueButton()
        }
    }
}
