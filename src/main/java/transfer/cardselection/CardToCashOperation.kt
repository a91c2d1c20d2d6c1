/*
 * Turns the transfer data into a card-to-cash request and sends it to the repository with loading
 * shown during the call, then passes the result to handleTransferResult.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.request.toCardToCashReq

class CardToCashOperation(
    private val viewModel: TransferCardSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val transferRequestData = viewModel.transferData.toCardToCashReq()
        val result = viewModel.repository.createCardToCash(transferRequestData)
        viewModel.mutableLoading.value = false
        viewModel.handleTransferResult(result)
    }
}
