/*
 * Fetches an operation's status after the payment redirect, running on the view model's scope, and
 * publishes the outcome into the view model's events. A value result is emitted as a success flag
 * paired with the operation. Any other result, or a missing value, becomes a G3_OTHER error with
 * no message.
 */
package credit.cardselection

import app.base.launch
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.OperationState
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class OperationStatusHandler(private val viewModel: CreditCardSelectionViewModel) : (String, String) -> Unit {
    override fun invoke(orderId: String, b2pOrderId: String) {
        viewModel.launch {
            // The loading flag covers only the status request.
            viewModel.mutableLoading.value = true
            val res = viewModel.transferRepository.getOperationStatus(orderId, b2pOrderId)
            viewModel.mutableLoading.value = false
            (res as? RequestState.ValueWithUrl)?.value?.let {
                // The screen reads the flag as success (status screen), so it is passed negated:
                // FINISHED, MONEY_CAPTURED and IN_PROCESS count as not failed.
                val failed = listOf(
                    OperationState.FINISHED,
                    OperationState.MONEY_CAPTURED,
                    OperationState.IN_PROCESS
                ).none { failedState -> it.state == failedState }
                // For example, IN_PROCESS gives Pair(true, operation); a state outside the three
                // gives false.
                viewModel._operationStatus.value = Pair(!failed, it)
            }
                ?: run {
                    viewModel._errorEvent2.value = TransferError.G3_OTHER.apply { message = null }
                }
        }
    }

}
