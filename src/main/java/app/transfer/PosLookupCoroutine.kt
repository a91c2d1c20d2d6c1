/*
 * Finds the point of service for a transfer by calling the repository's getPos with request type
 * V2 or V3, and returns the response's value. Both variants send the card prefix, the POS payment
 * type for front or non-front cards, and the recipient country's three-letter code. V2 adds the
 * transfer type name. V3 adds the promo code, amount and withdraw currency id. A null prefix comes
 * from callers that do not narrow the lookup by card.
 */
package app.transfer

import api.PosRequestType
import app.payments.getPos
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.TransferData

class PosLookupCoroutine(
    private val transferData: TransferData,
    private val useCase: CardFeeUseCase,
    private val cardPrefix: String?,
    private val isCardFront: Boolean,
) {

    // A promo code switches the lookup to the V3 request
    suspend operator fun invoke(): Pos? {
        // isNullOrEmpty treats null and "" alike, so an empty promo code still goes to V2.
        return if (transferData.promoCode.isNullOrEmpty()) requestPosV2()
        else requestPosV3()
    }

    private suspend fun requestPosV2(): Pos? {
        // A missing country is sent as an empty string, not as null.
        val recipientCountryCode = transferData.recipientCountry?.code3Letter.orEmpty()
        val posPaymentTypeName = transferData.getPosPaymentTypeName(isCardFront)
        // This may be null and is passed through as is.
        val paymentType = transferData.withdrawType?.transferTypeName
        return useCase.mainRepository.getPos(
            PosRequestType.V2,
            prefix = cardPrefix,
            posType = posPaymentTypeName,
            countryCode3Letter = recipientCountryCode,
            paymentType = paymentType
        ).value
    }

    private suspend fun requestPosV3(): Pos? {
        val recipientCountryCode = transferData.recipientCountry?.code3Letter.orEmpty()
        val posPaymentTypeName = transferData.getPosPaymentTypeName(isCardFront)
        val sendingAmount = transferData.amount
        // V3 identifies the currency by its id, while the fee request uses the currency code.
        val withdrawCurrencyId = transferData.recipientCurrency?.id
        return useCase.mainRepository.getPos(
            PosRequestType.V3,
            prefix = cardPrefix,
            posType = posPaymentTypeName,
            countryCode3Letter = recipientCountryCode,
            promoCode = transferData.promoCode,
            amount = sendingAmount,
            withdrawCurrencyId = withdrawCurrencyId
        ).value
    }

}
