/*
 * Gets the fee for a card transfer. When the card's front is enabled, promo-code transfers are
 * allowed and the number has at least six digits, it first refreshes card.pos, because the fee
 * request reads that field. It then stores the first returned fee on the same Card and returns it.
 * Both calls run on Dispatchers.Default.
 */
package app.transfer

import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.TransferData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardsFeeCoroutine(
    private val card: Card,
    private val useCase: CardFeeUseCase,
    private val transferData: TransferData,
    ) {

    suspend operator fun invoke(): Card {
        // The POS is looked up again by the card's first six digits
        if (!card.isDisabledCardFront && card.isTransferWithPromoCodeEnabled && card.number.length >= 6) {
            // substring(0..5) takes indices 0 to 5 inclusive, so "4276123456789012" gives
            // "427612". The length check above keeps these indices in range.
            val prefix = card.number.substring(0..5)
            val isFront = card.isCardFront
            card.pos = withContext(Dispatchers.Default) {
                PosLookupCoroutine(transferData, useCase, prefix, isFront).invoke()
            }
        }
        // If the lookup was skipped, this is whatever POS the card already had. A null here makes
        // FeeRequestCoroutine return null.
        val pos = card.pos
        val feeResponse =
            withContext(Dispatchers.Default) {
                FeeRequestCoroutine(pos, transferData, useCase).invoke()
            }
        // A null response, null value or empty list all reach setFeeData as null.
        val fees = feeResponse?.value?.fees
        card.setFeeData(fees?.firstOrNull())
        return card
    }
}
