/*
 * Sends the keyword to the repository's cancelOrder, keeping the loading flag true for the
 * duration of the call. It then sets validity to true for a ValueWithUrl result and to false for
 * any other result.
 */
package app.navigation.virtualcard

import app.core.support.RequestState
import kotlinx.coroutines.CoroutineScope

class SetKeywordCoroutine(private val viewModel: VirtualCardCodeWordViewModel, private val keyword: String):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true
        val result = viewModel.transferRepository.cancelOrder(keyword)
        viewModel.mutableLoading.value = false
        if(result is RequestState.ValueWithUrl)
            viewModel.validity.value = true
        else
            viewModel.validity.value = false
    }

}
