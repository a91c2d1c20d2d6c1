/*
 * Forwards each TransferError from the payment redirect parser into the view model's error event.
 */
package credit.cardselection

import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class ErrorForwarder(val viewModel: CreditCardSelectionViewModel) : (TransferError) -> Unit {
    override fun invoke(err: TransferError) {
        viewModel._errorEvent2.value = err
    }
}
