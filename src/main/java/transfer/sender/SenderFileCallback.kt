/*
 * A file manager callback that shows the file's name with the action's icon on the scan form, then
 * stores the file in mutableDocumentFile. The fragment's binding must be a
 * ScanDocumentFormBinding2.
 */
package transfer.sender

import app.binding.ScanDocumentFormBinding2
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment
import com.cyrafen.unistream.utils.file_manager.FileAction
import com.cyrafen.unistream.utils.file_manager.FileManagerCallback
import java.io.File

internal class SenderFileCallback(
    private val fragment: TransferSenderFragment
) : FileManagerCallback {
    override fun onSuccess(file: File, action: FileAction) {
        (fragment.binding as ScanDocumentFormBinding2).scanDocument.showAttachedFile(action.icon, file.name)
        fragment.viewModel.mutableDocumentFile.value = file
    }
}
