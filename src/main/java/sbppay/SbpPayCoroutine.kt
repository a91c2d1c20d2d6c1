package sbppay

import app.core.support.RequestState

/**
 * The pay job: sends the selected account for the token intent and reports the outcome through
 * linkingResult. Nothing is sent while no account is selected.
 */
class SbpPayCoroutine(private val viewModel: SbpPayViewModel) {

    suspend fun run() {
        val account = viewModel.selectedAccount ?: return
        viewModel.mutableLoading.value = true
        val result = viewModel.sbpApi.confirmSbpOperation(viewModel.paymentId, account.id)
        viewModel.mutableLoading.value = false
        viewModel.linkingResult.value = result is RequestState.ValueWithUrl
    }
}
