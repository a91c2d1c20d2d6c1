/*
 * Clears a promo code state in place: not applied, no error, empty code; a null state is ignored.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

object ResetPromoCodeState : Function1<TransferAmountViewModel.PromoCodeUiState?, Unit> {
    override fun invoke(state: TransferAmountViewModel.PromoCodeUiState?) {
        state?.isApplied = false
        state?.isError = false
        state?.promoCode = ""
    }

}
