/*
 * A click handler that ignores the view and sets mutableDocumentFile to null, undoing what
 * SenderFileCallback stored.
 */
package transfer.sender

import android.view.View
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderClearHandler(
    private val fragment: TransferSenderFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.mutableDocumentFile.value = null
    }
}
