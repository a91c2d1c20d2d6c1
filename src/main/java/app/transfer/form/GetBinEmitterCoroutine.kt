/*
 * Looks up the card issuer for a BIN, raising the loading flag around the request, then selects
 * the matching payment type and stores the issuer message.
 */
package app.transfer.form

import com.cyrafen.unistream.domen.model.Emitter
import com.cyrafen.unistream.domen.model.PaymentType

suspend fun getBinEmitter(transferViewModel: TransferViewModel,bin: String) {
    transferViewModel.mutableLoading.value = true
    val result = transferViewModel.appApi.getEmitter(bin)
    transferViewModel.mutableLoading.value = false
    (result.value as Emitter?)?.let {
        transferViewModel.selectedPaymentType.value = PaymentType.getByValue(it.emitter)
        transferViewModel.emitterMessage = it.message
    }
}
