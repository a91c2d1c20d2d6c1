/*
 * Second fee step: with getFeeFirst's point id, requests the fee for the chosen amount and
 * publishes an error flag, the first fee and the submit state.
 */
package transfer2

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.domen.model.request.FeeReq

//Получить вторую последовательность из запросов комиссии
suspend fun TransferWithdrawAmountViewModel.getFeeSecond(amountType: AmountType, posId: String) {

    val (cardNumber, beneficiaryType, paymentSystemType) = transferData.getFeeAdditionalData()
    // ACCEPTED_AMOUNT sends acceptedAmount, any other type sends the typed inputAmount, and an
    // unparsable string is sent as 0.
    val feeResult =
        appApi().calculateFee(
            FeeReq(
                posId,
                cardNumber,
                beneficiaryType,
                writeOffCurrency,
                currencyCode,
                parseAmount(if (amountType == AmountType.ACCEPTED_AMOUNT) acceptedAmount else inputAmount),
                amountType.value,
                transferData.withdrawType?.feeTypeName ?: "",
                paymentSystemType
            )
        )
    // Any result other than ValueWithUrl counts as an error.
    mutableFeeError.value = feeResult !is RequestState.ValueWithUrl
    // No fees leaves null here, which keeps submit disabled.
    feeLive.value = feeResult.value?.fees?.firstOrNull()
    updateCanSubmit()

}
