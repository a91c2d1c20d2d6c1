/*
 * Fills in fee and amount fields on a list of cards for a transfer, choosing the approach by the
 * transfer's withdraw type. SEPA and most other types start one async job per card in the caller's
 * scope and wait for all of them. PHONE copies the same operation values onto every card directly.
 * Each path returns the list it was given.
 */
package app.transfer

import util.NumberUtils
import app.payments.AppApi
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async

class CardFeeUseCase(
        val mainRepository: AppApi,
) {
    suspend fun updateCardFees(transferData: TransferData, transferCards: ArrayList<Card>, viewModelScope: CoroutineScope): ArrayList<Card> {
        when {
            // For SEPA each card's job runs CardsWithoutFeeCoroutine; awaitAll rethrows the first
            // failure, and the awaited values themselves are not used.
            transferData.withdrawType == PaymentType.SEPA -> {
                transferCards.map { card ->
                    viewModelScope.async {
                        CardsWithoutFeeCoroutine(card, this@CardFeeUseCase, transferData)()
                    }
                }.awaitAll()
                return transferCards
            }
            transferData.withdrawType == PaymentType.PHONE -> {
                transferCards.forEach {
                    // Every card receives identical values, and a null operation passes null into
                    // NumberUtils.format.
                    it.fee = NumberUtils.format(transferData.operation?.sourceCurrencyFee)
                    it.feeCurrencyCode = transferData.operation?.sourceCurrencyCode.orEmpty()
                    it.withdrawAmount = NumberUtils.format(transferData.amount.toDoubleOrNull())
                    it.acceptedAmount = NumberUtils.format(transferData.operation?.totalSourceCurrencyAmount)
                    it.acceptedAmountCurrencyCode = transferData.sourceCurrencyCode.orEmpty()
                }
                return transferCards
            }
            else -> {
                when {
                    // An empty list also satisfies all, so it comes back unchanged with no jobs
                    // started.
                    transferCards.all { it.isAddCardButton } -> {
                        return transferCards
                    }
                    else -> {
                        transferCards.map { card ->
                            viewModelScope.async {
                                CardsFeeCoroutine(card, this@CardFeeUseCase, transferData)()
                            }
                        }.awaitAll()
                        return transferCards
                    }
                }
            }
        }
    }
}
