package transfer2

import api.PosRequestType
import com.cyrafen.unistream.domen.model.request.AmountType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Получить первую последовательность из запросов комиссии
suspend fun TransferWithdrawAmountViewModel.getFeeFirst(amountType: AmountType){
    // Loading covers both the POS request and the fee request.
    mutableLoading.value = true
    // Without a POS id no fee is requested, and the fee and error values keep their previous
    // state.
    appApi().requestPos(
        type = PosRequestType.V2,
        countryCode3Letter = transferData.recipientCountry?.code3Letter ?: "",
        paymentType = transferData.getPosPaymentTypeName(false),
        withdrawType = transferData.withdrawType?.transferTypeName
    ).value?.id?.let { posId ->
        // On the main thread: the second step sets the fee's live data.
        withContext(Dispatchers.Main){
            //Получить вторую последовательность из запросов комиссии
            getFeeSecond(amountType, posId)
        }
    }
    mutableLoading.value = false
    // Runs even when no fee was requested.
    updateCanSubmit()
}
