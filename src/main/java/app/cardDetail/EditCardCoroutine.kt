/*
 * Sets a new name on the card in cardLiveData and passes it to appApi.blockCard.
 */
package app.cardDetail

suspend fun CardDetailViewModel.editCardCoroutine(name: String) {
    mutableLoading.value = true
    val card = cardLiveData.value
    if (card != null) {
        card.name = name
        appApi.blockCard(card)
    }
    mutableLoading.value = false
}
