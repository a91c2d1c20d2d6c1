/*
 * Requests an SBP token and publishes it as the bank name, with the loading flag raised around the
 * request.
 */
package app.sbp.assign

import app.core.support.RequestState
import kotlinx.coroutines.CoroutineScope

internal class InitAssignmentCoroutine(private val viewModel: SbpAssignDefaultBankViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true
        // The name is emptied before the call, so a failed or empty response leaves it blank
        // instead of stale.
        viewModel.mutableBankName.value = ""

        viewModel.sbpApi.getSbpToken()
            .let { it as? RequestState.ValueWithUrl }
            ?.value?.let {
                viewModel.mutableBankName.value = it
            }

        viewModel.mutableLoading.value = false
    }
}
