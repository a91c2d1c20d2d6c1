/*
 * Prices the transfer amount with a given code and, when asked, records how much the code saved.
 * SEPA withdrawals and a null code skip the request and only refresh the continue button.
 * Otherwise a fee request is built from the transfer data and view-model fields, the first
 * returned fee becomes selectedFee, and promoCodeState gets the applied flag and savings. The
 * savings compare the accepted amount already held in fee with that of the newly returned fee.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

import app.core.support.RequestState
import util.orZero
import com.cyrafen.unistream.domen.model.Fee
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.domen.model.request.FeeReq

internal suspend fun TransferAmountViewModel.calculateFeeWithPromo(
    promo: String?,
    type: AmountType,
    applyPromo: Boolean
) {
    if (transferData.withdrawType == PaymentType.SEPA) {
        updateContinueEnabled()
    } else if (promo == null) {
        updateContinueEnabled()
    } else {
        val (fromCountryId, fromCurrencyId, accountFrom) = transferData.getFeeAdditionalData()
        // For ACCEPTED_AMOUNT the request carries the parsed secondaryAmount; for any other type
        // it carries the parsed main amount.
        val result = appApi.calculateFee(
            FeeReq(
                promo,
                fromCountryId,
                fromCurrencyId,
                writeOffCurrency,
                subdivisionCode,
                if (type == AmountType.ACCEPTED_AMOUNT) parseAmount(secondaryAmount) else parseAmount(
                    amount
                ),
                type.value,
                transferData.withdrawType?.feeTypeName.orEmpty(),
                accountFrom
            )
        )
        // Any result other than ValueWithUrl raises the error flag, and a success clears it.
        errorEvents.value = result !is RequestState.ValueWithUrl

        // The code counts as applied only when all of these hold: the call succeeded with a
        // non-null value, a non-empty code is stored, the state has no error flag, and applyPromo
        // is true.
        val isPromoApplied =
            if (result is RequestState.ValueWithUrl && result.value != null && !promoCodeState.value?.promoCode.isNullOrEmpty()) {
                val promoState = promoCodeState.value
                promoState != null && !promoState.isError && applyPromo
            } else false
        val previousAmount = fee.value?.acceptedAmount.orZero()
        var selectedFeeValue: Fee? = null
        if (result is RequestState.ValueWithUrl) {
            val feeWrapper = result.value
            if (feeWrapper != null) {
                // Only the first fee is used, and an empty list leaves the selection null, which
                // forces the discount to 0.0.
                selectedFeeValue = feeWrapper.fees.firstOrNull()
                selectedFee.value = selectedFeeValue
            }
        }
        // Savings from the promo code: previous accepted amount minus the new one
        val discount =
            if (isPromoApplied && selectedFeeValue != null && previousAmount >= selectedFeeValue.acceptedAmount.orZero()) {
                // For example, a previous amount of 100.0 and a new one of 95.0 give 5.0, while a
                // new amount above the previous one gives 0.0 instead of a negative value.
                previousAmount - selectedFeeValue.acceptedAmount.orZero()
            } else {
                0.0
            }

        // A null state stays null. A pass with applyPromo false sets isApplied to false and keeps
        // the earlier savings fields.
        promoCodeState.update {
            it?.apply {
                this.isApplied = isPromoApplied
                if (applyPromo) {
                    economyValue = discount
                    economyCurrencyCode = selectedFeeValue?.acceptedTotalFeeCurrency.orEmpty()
                }
            }
        }

        updateContinueEnabled()
    }
}
