/*
 * Builds a fee calculation request from the transfer data and a POS, and sends it through the use
 * case's main repository. The repository's RequestState is returned unchanged. A null POS skips
 * the request and yields null.
 */
package app.transfer

import app.core.support.RequestState
import util.orZero
import com.cyrafen.unistream.domen.model.FeeWrapper
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.domen.model.request.FeeReq

class FeeRequestCoroutine(
    private val pos: Pos?,
    private val transferData: TransferData,
    private val useCase: CardFeeUseCase
) {

    suspend operator fun invoke(): RequestState<FeeWrapper>? = requestFee()

    // Without a POS there is nothing to calculate the fee for
    private suspend fun requestFee(): RequestState<FeeWrapper>? {
        return pos?.let {
            // The destructuring order must match the feeId, feeType and cardSuffix slots in FeeReq
            // below.
            val (feeId, feeType, cardSuffix) = transferData.getFeeAdditionalData()
            val posId = it.id
            // Missing currency codes and a missing fee type name become empty strings, so the
            // request never carries null for them.
            val cardCurrencyCode = transferData.sourceCurrencyCode.orEmpty()
            val recipientCurrencyCode = transferData.recipientCurrency?.code.orEmpty()
            val amount = tf.o.c(transferData.amount).orZero()
            // The amount is always sent as a withdraw amount.
            val amountType = AmountType.WITHDRAW_AMOUNT.value
            val type = transferData.withdrawType?.feeTypeName.orEmpty()
            // The arguments are positional, so reordering FeeReq's constructor parameters would
            // swap values without a compile error where the types match.
            val request = FeeReq(
                posId,
                feeId,
                feeType,
                cardCurrencyCode,
                recipientCurrencyCode,
                amount,
                amountType,
                type,
                cardSuffix
            )
            useCase.mainRepository.calculateFee(request)
        }
    }
}
