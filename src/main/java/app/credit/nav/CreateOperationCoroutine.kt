package app.credit.nav

import com.cyrafen.unistream.domen.model.Field
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of createOperation: fills the credit data, uploads the document
 * when a document photo is needed and then creates the credit operation.
 */
fun createOperationCoroutine(
    viewModel: CreditSenderViewModel,
    firstName: String,
    lastName: String,
    middleName: String,
    requirements: List<Field>
): suspend CoroutineScope.() -> Unit = {
    val creditData = viewModel.creditData
    creditData.firstName = firstName
    creditData.lastName = lastName
    creditData.middleName = middleName
    creditData.additionalRequirements = requirements
    viewModel.mutableLoading.postValue(true)
    val useCase = viewModel.senderDocumentUseCase
    val photoNeeded = viewModel.isDocumentPhotoNeeded()
    useCase.documentFile = viewModel.documentFile.value as File?
    val success = if (photoNeeded) useCase.sendUserDocuments() else true

    if (success) {
        // Runs only when the upload succeeded or no photo was needed. On failure nothing is
        // submitted, but loading is still cleared below.
        viewModel.createCreditOperation()
        // Emitted after createCreditOperation returns, so observers see the submit only after the
        // operation call.
        viewModel.mutableSubmitted.postValue(Unit)
    }
    viewModel.mutableLoading.postValue(false)
}
