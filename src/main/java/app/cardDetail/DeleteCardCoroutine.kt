/*
 * Deletes the card currently in cardLiveData, sets progress to whether the result is ValueWithUrl,
 * and toggles loading around the call.
 */
package app.cardDetail

import app.core.support.RequestState

suspend fun CardDetailViewModel.deleteCardCoroutine() {
    mutableLoading.value = true
    val card = cardLiveData.value
    if (card != null) {
        val result = appApi.deleteCard(card)
        progress.value = result is RequestState.ValueWithUrl<*>
    }
    mutableLoading.value = false
}
