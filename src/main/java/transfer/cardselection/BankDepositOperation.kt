/*
 * Converts the view model's transfer data into a bank deposit request and sends it to the
 * repository with loading shown during the call, then passes the result to handleTransferResult.
 */
package transfer.cardselection

import com.cyrafen.unistream.domen.model.request.toBankDepositReq

class BankDepositOperation(
    private val viewModel: TransferCardSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val transferRequestData = viewModel.transferData.toBankDepositReq()
        val result = viewModel.repository.createBankDeposit(transferRequestData)
        viewModel.mutableLoading.value = false
        viewModel.handleTransferResult(result)
    }
}
