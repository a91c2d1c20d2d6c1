/*
 * Clears a code state in place by dropping the applied and error flags and emptying the code, and
 * it ignores null input.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

internal object ResetFormStateUpdater : (TransferAmountViewModel.PromoCodeUiState?) -> Unit {
        override fun invoke(value: TransferAmountViewModel.PromoCodeUiState?) {
            value?.apply {
                this.isApplied = false
                this.isError = false
                this.promoCode = ""
            }
        }
    }
