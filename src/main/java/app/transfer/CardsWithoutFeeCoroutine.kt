/*
 * Prepares a card for a transfer that carries no fee, without sending any fee request. It may
 * refresh card.pos, then writes zero fee and the transfer amount straight from the transfer data.
 * The same Card object is changed and returned.
 */
package app.transfer

import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.TransferData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.orZero

class CardsWithoutFeeCoroutine(
    private val card: Card,
    private val useCase: CardFeeUseCase,
    private val transferData: TransferData
) {

    suspend operator fun invoke(): Card {
        if (!card.isDisabledCardFront) {
            val prefix =
                if (!card.isCardFront && card.number.length >= 6) card.number.substring(0..5) else null
            val isFront = card.isCardFront
            card.pos = withContext(Dispatchers.Default) {
                PosLookupCoroutine(transferData, useCase, prefix, isFront).invoke()
            }
        }
        // No fee: the whole amount is accepted in the recipient currency
        card.fee = 0.0
        card.feeCurrencyCode = transferData.recipientCurrency?.code.orEmpty()
        // orZero turns a null result into zero, so the withdraw amount and the accepted amount
        // always end up equal.
        card.withdrawAmount = tf.o.c(transferData.amount).orZero()
        card.acceptedAmount = tf.o.c(transferData.amount).orZero()
        card.acceptedAmountCurrencyCode = transferData.recipientCurrency?.code.orEmpty()
        return card
    }

}
