package app.viewmodel.card

import app.base.launch
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/**
 * The payment page's success redirect (order id, B2P order id): the order's status is fetched and
 * the card it names is saved.
 */
class OrderCallback(private val viewModel: AddCardViewModel) : (String, String) -> Unit {
    override fun invoke(orderId: String, b2pOrderId: String) {
        viewModel.launch {
            viewModel.mutableLoading.value = true
            val statusResponse =
                viewModel.transferRepository.getOperationStatus(
                    orderId,
                    b2pOrderId
                )
            viewModel.mutableLoading.value = false
            when (statusResponse) {
                is RequestState.ValueWithUrl -> {
                    // Only the id and number from the status are filled in. The card counts as
                    // saved when the update returns a value, and that result is posted to
                    // mutableClose.
                    val willBeSaved = viewModel.appApi().updateCard(
                        Card(
                            statusResponse.value?.sourceCard?.id.orEmpty(),
                            statusResponse.value?.sourceCard?.number.orEmpty(),
                            "", "", "", "", "", true, "", "", "",
                            0, 0, 0, false, null
                        )
                    ) is RequestState.ValueWithUrl
                    viewModel.mutableClose.value = willBeSaved
                }
                is RequestState.TitleAndDescription -> {
                    // The status title becomes the error message.
                    viewModel.mutableError.value =
                        TransferError.G3_OTHER.apply { message = statusResponse.title }
                }
                else -> {}
            }
        }
    }
}
