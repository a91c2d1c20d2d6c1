/*
 * A two-string callback that starts an OperationStatusCheck for the given order ids through the
 * view model's launch helper.
 */
package transfer.cardselection

import app.base.launch

class PayOrderLauncher(private val viewModel: TransferCardSelectionViewModel) :
    (String, String) -> Unit {
    override fun invoke(orderId: String, b2pOrderId: String) {
        viewModel.launch(viewModel) {
            OperationStatusCheck(viewModel, orderId, b2pOrderId)()
        }
    }
}
