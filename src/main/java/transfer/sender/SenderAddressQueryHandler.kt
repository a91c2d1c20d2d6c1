package transfer.sender

import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderAddressQueryHandler(
    private val fragment: TransferSenderFragment
) : Function1<String, Unit> {
    /**
     * Each query launches its own suggestions request on the view model.
     */
    override fun invoke(query: String) {
        fragment.viewModel.getSuggestions(query)
    }
}
