package app.viewmodel.card

import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/** The payment page's error redirect: the error goes to the screen's error event. */
class TransferErrorCallback(private val viewModel: AddCardViewModel) : (TransferError) -> Unit {
    override fun invoke(error: TransferError) {
        viewModel.mutableError.value = error
    }
}
