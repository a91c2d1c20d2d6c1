/*
 * Searches transfer points by forwarding every constructor value, in declaration order, to
 * searchPoses, after the locale taken from repository.prefs.
 */
package app.repository.impl

import retrofit2.Response
import com.cyrafen.unistream.data.dto.TransferPointsDto

/**
 * deliveryType is the only nullable parameter, so it is the only value that can reach searchPoses
 * as null.
 */
class GetTransferPointsContinuation(
    private val repository: MainRepositoryImpl,
    private val from: String,
    private val to: Int,
    private val amount: Int,
    private val currency: String,
    private val sendType: String,
    private val deliveryType: Int?,
    private val destinationCurrency: String,
    private val destinationAmount: String
) {
    /**
     * prefs.locale is read on each invoke, not when this object is built.
     */
    suspend fun invoke(): Response<TransferPointsDto> = repository.api.searchPoses(repository.prefs.locale, from, to, amount, currency, sendType, deliveryType, destinationCurrency, destinationAmount)
}
