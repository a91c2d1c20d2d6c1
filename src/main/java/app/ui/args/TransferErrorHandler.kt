/*
 * Error callback that publishes the received TransferError on the view model's error event.
 */
package app.ui.args

import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class TransferErrorHandler(private val viewModel: MobileCardSelectionViewModel) :
    (TransferError) -> Unit {
    override fun invoke(error: TransferError) {
        viewModel.errorEventExposed.value = error
    }
}
