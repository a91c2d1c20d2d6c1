/*
 * A no-argument listener, set on date fields by SenderFieldBinder, that recomputes the continue
 * state.
 */
package transfer.sender

import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderRefreshAction(
    private val fragment: TransferSenderFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.updateContinueState()
    }
}
