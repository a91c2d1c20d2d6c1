/*
 * A country search listener from SenderFieldBinder that ignores the text and recomputes the
 * fragment's continue state.
 */
package transfer.sender

import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderSearchChangedHandler(
    private val fragment: TransferSenderFragment
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.updateContinueState()
    }
}
