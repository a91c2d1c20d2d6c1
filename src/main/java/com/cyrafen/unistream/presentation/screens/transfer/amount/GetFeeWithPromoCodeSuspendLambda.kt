/*
 * Re-prices the transfer when a code is stored and the amount qualifies, with loadingData true
 * throughout. The fetch result picks the path. On failure, the code state is marked as errored and
 * one non-applying pass runs. On success, a non-applying pass runs first and an applying pass runs
 * after it.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.request.AmountType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TransferAmountViewModel.getFeeWithPromoCode(
    type: AmountType
) {
    loadingData.value = true

    val promo = promoCodeState.value?.promoCode
    when {
        // An empty or missing code only toggles loading and refreshes the button.
        promo.isNullOrEmpty() -> {}

        // Because && binds tighter than ||, WITHDRAW_AMOUNT always qualifies, while
        // ACCEPTED_AMOUNT qualifies only with a positive parsed secondaryAmount.
        type == AmountType.WITHDRAW_AMOUNT || type == AmountType.ACCEPTED_AMOUNT && parseAmount(
            secondaryAmount
        ) > 0 -> {
            val writeOffPos = resolvePosId()
            val result = fetchFee()

            if (result !is RequestState.ValueWithUrl) {
                promoCodeState.update {
                    it?.apply {
                        this.isApplied = false
                        this.isError = true
                    }
                }
                withContext(Dispatchers.Default) { calculateFeeWithPromo(writeOffPos, type, false) }
            } else {
                promoCodeState.update {
                    it?.apply {
                        this.isError = false
                    }
                }
                // Fee without the promo code first, then with it to get the savings
                val posId = fetchPos().value?.id
                withContext(Dispatchers.Default) { calculateFeeWithPromo(posId, type, false) }
                // Each withContext suspends until its block finishes, so this applying pass always
                // runs last.
                withContext(Dispatchers.Default) { calculateFeeWithPromo(result.value?.id, type, true) }
            }
        }
    }

    loadingData.value = false
    updateContinueEnabled()
}
