/*
 * Builds a SEPA request from the transfer data and sends it to the repository while loading is
 * shown, then passes the result to handleTransferResult.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.request.toSepaReq

class SepaOperation(
    private val viewModel: TransferCardSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val transferRequestData = viewModel.transferData.toSepaReq()
        val result = viewModel.repository.createSepaOrder(transferRequestData)
        viewModel.mutableLoading.value = false
        viewModel.handleTransferResult(result)
    }
}
