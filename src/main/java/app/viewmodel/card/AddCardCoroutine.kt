/*
 * Adds a card in two network steps inside a coroutine launched by the view model: it creates an
 * order, then submits the profile with that order's amount, signature and id. The second response
 * goes either to the success event or to the transfer-result dispatcher.
 */
package app.viewmodel.card

import app.ext.dispatchTransferResult
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.core.support.RequestState

@Suppress("DuplicatedCode")
fun AddCardViewModel.addCard() {
    launch {
        mutableLoading.value = true
        // Only a ValueWithUrl result with a non-null value continues. The amount is truncated, so
        // 10.99 is sent as "10", and returnUrl "a/b" supplies name "a" and email "b"; a null
        // returnUrl sends both empty.
        appApi().createB2pOrder().let {
            when (it) {
                is RequestState.ValueWithUrl ->
                    it.value?.let { orderData ->
                        val response = appApi().submitProfile(
                            amount = orderData.amount.toInt().toString(),
                            signature = orderData.signature,
                            b2pOrderId = orderData.id,
                            userName = returnUrl?.split("/")?.get(0).orEmpty(),
                            userEmail = returnUrl?.split("/")?.get(1).orEmpty(),
                            returnUrl = successUrl.orEmpty(),
                            failUrl = failUrl.orEmpty()
                        )
                        when (response) {
                            is RequestState.ValueWithUrl -> {
                                // The response URL, or an empty string, is posted to the success
                                // event.
                                mutableSuccessMessage.value = response.requestUrl.orEmpty()
                            }
                            is RequestState.UrlOnly -> {
                                // The URL is interpreted by dispatchTransferResult, and any error
                                // it reports is posted to mutableError.
                                response.requestUrl.orEmpty().dispatchTransferResult(
                                    OrderCallback(this@addCard),
                                    { error: TransferError ->
                                        mutableError.value = error
                                    }
                                )
                            }
                            else -> {}
                        }
                    }
                else -> {}
            }
        }
        // Loading is cleared after every branch, the ignored states included.
        mutableLoading.value = false
    }
}
