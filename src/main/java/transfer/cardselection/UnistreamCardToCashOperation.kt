/*
 * Creates a Unistream card-to-cash transfer and, unlike the other operations in this package,
 * handles the result itself. A returned Operation clears the primary error and posts
 * TransferConfirmationArgs, holding the sent request and the operation id, to mutableConfirmation.
 * A missing value or an error response posts G3_OTHER instead.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.request.toUnistreamCardToCashReq
import com.cyrafen.unistream.presentation.screens.transfer.confirmation.TransferConfirmationArgs
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.core.support.RequestState

class UnistreamCardToCashOperation(
    private val viewModel: TransferCardSelectionViewModel
) {
    suspend operator fun invoke() {
        // The request is built once, before loading starts, so the same object goes to the
        // repository and ends up in the confirmation args.
        val transferRequestData = viewModel.transferData.toUnistreamCardToCashReq()
        viewModel.mutableLoading.value = true
        val result = viewModel.repository.createUnistreamCardToCash(transferRequestData)
        viewModel.mutableLoading.value = false
        when (result) {
            is RequestState.ValueWithUrl<*> -> {
                if (result.value != null) {
                    viewModel.primaryErrorSource.error.value = null
                    viewModel.mutableConfirmation.setValue(
                        TransferConfirmationArgs(
                            transferRequestData,
                            (result.value as Operation).id
                        )
                    )
                } else {
                    viewModel.mutableError.value = TransferError.G3_OTHER.apply { message = null }
                }
            }
            is RequestState.TitleAndDescription<*> -> {
                // Only this error branch logs an analytics event. The title is copied to a local
                // because inside apply the name message refers to the receiver's own property.
                val message = result.title
                viewModel.analytics.logError("error_transfer")
                viewModel.mutableError.value = TransferError.G3_OTHER.apply { this.message = message }
            }
            else -> {}
        }
    }
}
