/*
 * Holds a card id and calls getCardCvc2 on repository.api with it when invoked.
 */
package app.repository.impl

class GetCardCvcContinuation(
    private val repository: MainRepositoryImpl,
    private val cardId: String
) {
    suspend fun invoke() = repository.api.getCardCvc2(cardId)
}
