/*
 * Builds an Alfaparcel request from the view model's transfer data and sends it through the
 * repository with the loading flag raised around the call, then passes the result to
 * handleTransferResult.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.request.toAlfaparcelReq

class AlfaparcelOperation(
    private val viewModel: TransferCardSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val transferRequestData = viewModel.transferData.toAlfaparcelReq()
        val result = viewModel.repository.createAlfaparcelOrder(transferRequestData)
        viewModel.mutableLoading.value = false
        viewModel.handleTransferResult(result)
    }
}
