/*
 * Callback that launches a coroutine on the view model to fetch an operation's status from its two
 * order ids.
 */
package app.ui.args

import app.base.launch

class OperationStatusCallback(private val viewModel: MobileCardSelectionViewModel) :
    (String, String) -> Unit {
    override fun invoke(orderId: String, b2pOrderId: String) {
        viewModel.launch {
            viewModel.getOperationStatus(orderId,b2pOrderId)
        }
    }
}
