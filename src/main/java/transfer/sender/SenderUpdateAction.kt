/*
 * A no-argument listener, set on editable fields by SenderFieldBinder, that recomputes the
 * continue state.
 */
package transfer.sender

import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderUpdateAction(
    private val fragment: TransferSenderFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.updateContinueState()
    }
}
