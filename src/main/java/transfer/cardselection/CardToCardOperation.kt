/*
 * Builds a card-to-card request from the transfer data and sends it to the repository with the
 * loading flag raised around the call, then passes the result to handleTransferResult.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.request.toCardToCardReq

class CardToCardOperation(
    private val viewModel: TransferCardSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val transferRequestData = viewModel.transferData.toCardToCardReq()
        val result = viewModel.repository.createCardToCard(transferRequestData)
        viewModel.mutableLoading.value = false
        viewModel.handleTransferResult(result)
    }
}
