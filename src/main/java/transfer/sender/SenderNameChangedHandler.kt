/*
 * A change listener that ignores the new name text and only recomputes the fragment's continue
 * state.
 */
package transfer.sender

import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderNameChangedHandler(
    private val fragment: TransferSenderFragment
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.updateContinueState()
    }
}
