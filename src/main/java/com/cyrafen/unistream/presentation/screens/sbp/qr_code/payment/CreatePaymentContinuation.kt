/*
 * Builds an SBP C2B operation request from the view model's current UI state, submits it, and
 * routes the result into the view model's event fields. It runs as a suspend function that takes a
 * scope. If the UI state, balance, QR details, bank or built request is null, it returns before
 * loading is ever set. Once the request is sent, loading is cleared on every later path. A newly
 * created NEW operation is handed to checkOperationsStatus, and the checked state then picks one
 * of three outcomes.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import com.cyrafen.unistream.domen.model.SbpOperationState
import app.core.support.RequestState
import kotlinx.coroutines.CoroutineScope
import util.NumberUtils

internal class CreatePaymentContinuation(
    private val viewModel: QrCodePaymentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState.value ?: return
        val balance = uiState.balance ?: return
        val summary = uiState.qrDetails ?: return
        val bank = uiState.bank ?: return

        val amount = NumberUtils.toDouble(uiState.amount)
        val comment = uiState.comment.orEmpty()
        // A null request from toSbpC2BOperationReq ends the call here, so no loading flag or event
        // is touched.
        val request = summary.toSbpC2BOperationReq(
            amount = amount,
            currencyCode = uiState.currencyCode.orEmpty(),
            comboId = NumberUtils.toInt(balance.id),
            sortCode = NumberUtils.toInt(bank.id)
        ) ?: return

        viewModel.mutableLoading.value = true
        when (val operationResource = viewModel.sbpApi.createSbpC2BOperation(request)) {
            is RequestState.ValueWithUrl -> {
                val operation = operationResource.value
                // This return skips the clear at the end of the method, so loading must be cleared
                // here. A null operation or any state other than NEW posts no event.
                if (operation?.state !== SbpOperationState.NEW) {
                    viewModel.mutableLoading.value = false
                    return
                }

                val checkedOperationResource = viewModel.checkOperationsStatus(
                    operation = operationResource.value
                ) {
                    // The predicate is true only for a NEW operation whose antifraud state isn't
                    // "sms_sent". An ACCEPTED or "sms_sent" operation makes it false.
                    it?.state === SbpOperationState.NEW && it.antifraudState != "sms_sent"
                }
                when (checkedOperationResource) {
                    is RequestState.ValueWithUrl -> {
                        // ACCEPTED goes on and one held for the SMS check goes to its confirmation;
                        // any other checked state, or a failed check, posts the created operation
                        // as the failure event.
                        if (checkedOperationResource.value?.state === SbpOperationState.ACCEPTED) {
                            viewModel.waitForAcceptedOperation(checkedOperationResource.value)
                        } else if (checkedOperationResource.value?.antifraudState == "sms_sent") {
                            viewModel.operationEvent.value = checkedOperationResource.value
                        } else {
                            viewModel.failureEvent.value = operationResource.value
                        }
                    }

                    else -> viewModel.failureEvent.value = operationResource.value
                }
            }

            else -> Unit
        }
        // A creation result that isn't ValueWithUrl posts nothing and only reaches this clear.
        viewModel.mutableLoading.value = false
    }
}
