/*
 * Fetches the order status for the current transfer operation while the loading flag is raised,
 * then turns the outcome into either a payment message or an error on the view model. A result
 * with a value tags the selected card with a position built from the result's sector and posts
 * that card's post data. A null value or a titled failure posts G3_OTHER instead.
 */
package transfer.cardselection

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class PayOperationCoroutine(private val viewModel: TransferCardSelectionViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true

        // A missing operation id is sent as an empty string rather than skipping the request.
        val result = viewModel.repository.getOrderStatus(viewModel.transferData.operation?.id ?: "")

        viewModel.mutableLoading.value = false

        when (result) {
            is RequestState.ValueWithUrl<*> ->
                if (result.value != null) {
                    // The order is paid with the card the user has selected
                    viewModel.cards.value?.find { it.isSelected }?.let { card ->
                        card.apply {
                            this.pos = Pos("", result.value.sector.toString())
                        }

                        // If no card is selected, neither a message nor an error is posted.
                        viewModel.mutableTransferMessage.value = result.value.getPostData(card)
                    }
                } else viewModel.mutableError.value = TransferError.G3_OTHER.apply { message = null }
            is RequestState.TitleAndDescription<*> -> {
                TransferError.G3_OTHER.also { it.message = result.title }.let {
                    viewModel.mutableError.value = it
                }
            }
            else -> {}
        }
    }
}
