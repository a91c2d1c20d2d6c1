/*
 * Uploads the file set in documentFile and, on a ValueWithUrl result, clears needDocumentPhoto on
 * the current user. Returns false when no file is set or the upload returns anything else.
 */
package app.transfer

import app.core.support.RequestState
import app.payments.AppApi
import com.cyrafen.unistream.domen.model.User
import java.io.File

class SendUserDocumentUseCase(
    private val mainRepository: AppApi,
) {

    var documentFile: File? = null

    suspend fun sendUserDocuments(): Boolean {
        val file = documentFile ?: return false
        mainRepository.uploadDocument(file).let {
            if (it is RequestState.ValueWithUrl<*>) {
                mainRepository.userFlow.value?.let { user: User ->
                    user.needDocumentPhoto = false
                }
                return true
            }
            return false
        }
    }
}
