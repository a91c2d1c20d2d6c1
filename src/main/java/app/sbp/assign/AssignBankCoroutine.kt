/*
 * Sends the entered code for verification and publishes whether the bank assignment succeeded,
 * raising the loading flag around the call. The constructor's bankId is sent as the token, and the
 * view model's numeric bankId as the payload.
 */
package app.sbp.assign

import app.core.support.RequestState
import kotlinx.coroutines.CoroutineScope

internal class AssignBankCoroutine(private val viewModel: SbpAssignDefaultBankViewModel, private val bankId: String) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true

        val resultSuccess = viewModel.sbpApi.verifySbpCode(
            bankName = viewModel.bankName.value.orEmpty(),
            token = bankId,
            payload = viewModel.bankId.toString()
        ).let { it is RequestState.ValueWithUrl && it.value == true }

        viewModel.mutableAssigned.value = resultSuccess

        viewModel.mutableLoading.value = false
    }
}
