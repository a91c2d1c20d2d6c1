/*
 * Defers a getCardData call for one card id; invoke returns the raw Retrofit Response, so callers
 * must check its status and body.
 */
package app.repository.impl

import retrofit2.Response
import com.cyrafen.unistream.data.dto.CardRequisitesDto

class GetCardRequisitesContinuation(
    private val repository: MainRepositoryImpl,
    private val cardId: String
) {
    suspend fun invoke(): Response<CardRequisitesDto> = repository.api.getCardData(cardId)
}
