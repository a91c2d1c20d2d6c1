package app.repository.impl

import com.cyrafen.unistream.data.dto.CardRequisitesDto

/**
 * Keeps only the card id; every invoke calls getCardData again.
 */
class GetCardRequisitesContinuation(
    private val repository: MainRepositoryImpl,
    private val cardId: String
) {
    suspend fun invoke(): CardRequisitesDto = repository.api.getCardData(cardId)
}
