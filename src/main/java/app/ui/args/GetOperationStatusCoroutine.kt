/*
 * Fetches an order's status and publishes whether the operation counts as accepted. Loading is
 * shown around the call; a missing operation or a titled error becomes a G3_OTHER TransferError,
 * and other results are dropped.
 */
package app.ui.args

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.OperationState
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

suspend   fun MobileCardSelectionViewModel.getOperationStatus(orderId : String, b2pOrderId: String) {
    mutableLoading.value = true
    val result = transferRepository.getOperationStatus(orderId, b2pOrderId)
    mutableLoading.value = false
    when(result){
        is RequestState.ValueWithUrl -> {
            val operation = result.value
            operation?.let {
                // The flag is true for FINISHED, MONEY_CAPTURED or IN_PROCESS, so a
                // still-processing operation counts as accepted; any other state sends false along
                // with the operation.
                operationStatusEvent.value = Pair(
                    operation.state == OperationState.FINISHED ||
                            operation.state == OperationState.MONEY_CAPTURED ||
                            operation.state == OperationState.IN_PROCESS,
                    operation)
            } ?: run {
                errorEventExposed.value = TransferError.G3_OTHER.apply { message = null }
            }
        }
        is RequestState.TitleAndDescription -> {
            errorEventExposed.value = TransferError.G3_OTHER.apply {
                message = result.title
            }
        }
        else -> {}
    }
}
