/*
 * Creates a mobile payment order and reports the outcome as events. Loading is shown around
 * createMobileOrder; a returned order's post data goes to postDataEvent, while a missing order or
 * a titled error becomes a G3_OTHER TransferError, and other results are dropped.
 */
package app.ui.args

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.toMobileReq
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

suspend   fun MobileCardSelectionViewModel.createMobileOperation() {
    // With no selected card, mobileData.card keeps whatever value it already had.
    cards.value?.find { it.isSelected == true }?.let { card ->
        mobileData.card = card
    }
    mutableLoading.value = true
    val result = primaryErrorSource.createMobileOrder(mobileData.toMobileReq())
    mutableLoading.value = false
    when(result) {
        is RequestState.ValueWithUrl -> {
                val order = result.value
                if (order == null) {
                    errorEventExposed.value = TransferError.G3_OTHER.apply { message = null }
                } else {
                    postDataEvent.value = order.getPostData(mobileData.card)
                }
        }
        is RequestState.TitleAndDescription -> {
            errorEventExposed.value = TransferError.G3_OTHER.apply {
                message = result.title
            }
        }
        else -> {}
    }
}
