/*
 * After a successful pick, shows the file name with the action's icon and stores the file in
 * documentFile, which createOperationCoroutine passes to the document use case.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment
import com.cyrafen.unistream.utils.file_manager.FileAction
import com.cyrafen.unistream.utils.file_manager.FileManagerCallback
import java.io.File

class SenderFileCallback(val fragment: CreditSenderFragment) : FileManagerCallback {
    override fun onSuccess(file: File, action: FileAction) {
        fragment.binding.scanView.showAttachedFile(action.icon, file.name)
        fragment.viewModel.documentFile.value = file
    }
}
