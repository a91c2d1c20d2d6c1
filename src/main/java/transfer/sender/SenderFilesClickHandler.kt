/*
 * A click handler that ignores the clicked view and calls getFiles on the fragment's fileManager.
 */
package transfer.sender

import android.view.View
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderFilesClickHandler(
    private val fragment: TransferSenderFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.fileManager.getFiles()
    }
}
