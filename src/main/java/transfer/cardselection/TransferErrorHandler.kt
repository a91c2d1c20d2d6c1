/*
 * An error callback that publishes each TransferError it receives straight into the view model's
 * error state.
 */
package transfer.cardselection

import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class TransferErrorHandler(private val viewModel: TransferCardSelectionViewModel) :
    (TransferError) -> Unit {
    override fun invoke(e: TransferError) {
        viewModel.mutableError.value = e
    }
}
