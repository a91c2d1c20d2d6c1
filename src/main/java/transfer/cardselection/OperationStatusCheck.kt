/*
 * Asks the repository for the status of one operation, identified by its operation and request
 * ids, and routes the answer to the view model. A returned value clears the primary error and
 * posts a pair made of an in-process flag and the operation. A missing value or a
 * title-and-description response posts G3_OTHER.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationState
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.core.support.RequestState

class OperationStatusCheck(
    private val viewModel: TransferCardSelectionViewModel,
    private val operationId: String,
    private val requestId: String
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val result = viewModel.repository.getOperationStatus(operationId, requestId)
        viewModel.mutableLoading.value = false
        
        // Any other RequestState kind is ignored, so neither an error nor a result is posted.
        when (result) {
            is RequestState.ValueWithUrl<*> -> {
                if (result.value != null) {
                    val operationValue = result.value as Operation
                    viewModel.primaryErrorSource.error.value = null
                    viewModel.mutableOperationResult.setValue(
                        isOperationInProcess(operationValue) to result.value
                    )
                } else {
                    // Here the message is set to null, while the branch below fills it with the
                    // response title.
                    viewModel.mutableError.value = TransferError.G3_OTHER.apply { message = null }
                }
            }
            is RequestState.TitleAndDescription<*> -> {
                viewModel.mutableError.value = TransferError.G3_OTHER.apply { message = result.title }
            }
            else -> {}
        }
    }

    /**
     * True for FINISHED, MONEY_CAPTURED and IN_PROCESS; any other state gives false.
     */
    private fun isOperationInProcess(operationValue: Operation): Boolean =
        operationValue.state == OperationState.FINISHED ||
            operationValue.state == OperationState.MONEY_CAPTURED ||
            operationValue.state == OperationState.IN_PROCESS
}
