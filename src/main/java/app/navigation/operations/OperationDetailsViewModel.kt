/*
 * Backs the operation details screen. It fetches the operation as soon as it is created, then
 * exposes that operation, downloaded bill and document files, error results and navigation targets
 * as observable values. Each fetch runs in a launched coroutine that posts loading true before the
 * repository call and false after it. The bill and document downloads stream a response body into
 * a file the caller supplies, then post that file, or null on failure. The click handlers start
 * one of these fetches, hand repeat to the use case, or post a navigation target.
 */
package app.navigation.operations

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.ext.copyToClipboard
import app.payments.OperationOrdersApi
import app.transfer.RepeatTransferUseCase
import com.cyrafen.unistream.domen.model.EdoDocument
import com.cyrafen.unistream.domen.model.G3Status
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import org.koin.core.component.get
import java.io.File
import java.io.FileOutputStream

class OperationDetailsViewModel(
    private val transferRepository: OperationOrdersApi,
    val repeatTransferUseCase: RepeatTransferUseCase,
    private val operationId: String?
) : BaseViewModel() {

    /**
     * Holds the fetched operation, or null when the fetch returns any state other than
     * RequestState.ValueWithUrl.
     */
    val operation = MutableLiveData<Operation?>()

    val error: MutableLiveEvent<TransferError?>
    private val mutableError = MutableLiveEvent<TransferError?>()

    val bill: MutableLiveEvent<File>
    private val mutableBill = MutableLiveEvent<File>()

    val edoDocument: MutableLiveEvent<File>
    private val mutableEdoDocument = MutableLiveEvent<File>()

    /** The loading flag under the name the screen's loading callback uses. */
    val isLoadingLiveData: MutableLiveData<Boolean> get() = mutableLoading

    /** Where the screen goes next; null closes it. */
    val navigation = MutableLiveEvent<NavDirections?>()

    /**
     * The private events are declared above this block, so they already exist when their public
     * views are assigned here, before the first fetch starts.
     */
    init {
        bill = mutableBill
        edoDocument = mutableEdoDocument
        error = mutableError
        getOperation()
    }

    private fun getOperation() {
        launch {
            mutableLoading.postValue(true)
            val state = operationRepository.getOperation(operationId)
            operation.postValue((state as? RequestState.ValueWithUrl)?.value)
            mutableLoading.postValue(false)
        }
    }

    fun getOperationBill(file: File) {
        launch {
            mutableLoading.postValue(true)
            val response = operationRepository.getBalance(operationId)

            // FileOutputStream creates or truncates the file first, so a response without a body
            // leaves the file empty, and that file is still posted. Any exception while writing
            // posts null instead. Loading is cleared in both cases.
            try {
                FileOutputStream(file).use { output ->
                    response.value?.byteStream()?.use { input ->
                        input.copyTo(output, DEFAULT_BUFFER_SIZE)
                    }
                }
                mutableBill.postValue(file)
            } catch (e: Throwable) {
                mutableBill.postValue(null)
            }
            mutableLoading.postValue(false)
        }
    }

    fun getEdoDocument(rateId: String, file: File) {
        launch {
            mutableLoading.postValue(true)
            val response = operationRepository.getRate(operationId, rateId)

            // Uses the same streaming and failure handling as the bill download, but reports to
            // the document event.
            try {
                FileOutputStream(file).use { output ->
                    response.value?.byteStream()?.use { input ->
                        input.copyTo(output, DEFAULT_BUFFER_SIZE)
                    }
                }
                mutableEdoDocument.postValue(file)
            } catch (e: Throwable) {
                mutableEdoDocument.postValue(null)
            }
            mutableLoading.postValue(false)
        }
    }

    fun editOperation() {
        launch {
            mutableLoading.postValue(true)
            // A null operation id is sent as an empty string.
            val infoResource = transferRepository.getG3Status(operationId.orEmpty())

            mutableLoading.postValue(false)
            // A status that allows updating, or no status at all, posts null, meaning no error. A
            // status with canBeUpdated false, or any state other than ValueWithUrl, posts
            // TransferError.G3_STATUS.
            mutableError.postValue(
                when (infoResource) {
                    is RequestState.ValueWithUrl -> {
                        val status: G3Status? = infoResource.value
                        if (status == null || status.canBeUpdated) null else TransferError.G3_STATUS
                    }
                    else -> TransferError.G3_STATUS
                }
            )
        }
    }

    /** Repeat goes through the use case, which posts the screen to open or the failure's message. */
    fun onRepeatTransferClicked(operation: Operation) = repeatTransferUseCase.repeat(
        operation, OperationDetailsFragment::class.java, this,
        { mutableLoading.postValue(it) }, { navigation.postValue(it) }, { errorEvent.postValue(it.message) }
    )

    fun onCopyClicked(text: String) = get<Context>().copyToClipboard(text)

    fun onEditClicked() = editOperation()

    /**
     * Routes the same revoke direction as OpenOperationAction, but through the navigation event
     * instead of the fragment.
     */
    fun onRevokeClicked(operation: Operation) = navigation.postValue(ActionOperationDetailsToRevokeOperation(operation))

    /**
     * A document with id 42 is saved as cacheDir/42.pdf, so reopening the same document overwrites
     * that one cached file.
     */
    fun onEdoButtonClicked(document: EdoDocument) = getEdoDocument(document.id, File(get<Context>().cacheDir, "${document.id}.pdf"))

    fun onReadyButtonClicked() = navigation.postValue(null)
}
