package app.navigation.operations

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import app.transfer.RepeatTransferUseCase
import com.cyrafen.unistream.domen.model.G3Status
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import java.io.File
import java.io.FileOutputStream

/**
 * Loads the operation as soon as it is created; operationId may be null and is passed through
 * unchanged.
 */
class OperationDetailsViewModel(
    private val transferRepository: OperationOrdersApi,
    private val repeatTransferUseCase: RepeatTransferUseCase,
    private val operationId: String?
) : BaseViewModel() {

    val operation = MutableLiveData<Operation?>()

    val error: MutableLiveEvent<TransferError>
    private val mutableError = MutableLiveEvent<TransferError>()

    val bill: MutableLiveEvent<File>
    private val mutableBill = MutableLiveEvent<File>()

    val edoDocument: MutableLiveEvent<File>
    private val mutableEdoDocument = MutableLiveEvent<File>()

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
            // Any state other than ValueWithUrl leaves the operation null.
            operation.postValue((state as? RequestState.ValueWithUrl)?.value)
            mutableLoading.postValue(false)
        }
    }

    fun getOperationBill(file: File) {
        launch {
            mutableLoading.postValue(true)
            val response = operationRepository.getBalance(operationId)

            try {
                // With no response body the file is still created, left empty, and reported as
                // success.
                FileOutputStream(file).use { output ->
                    response.value?.byteStream()?.use { input ->
                        input.copyTo(output, DEFAULT_BUFFER_SIZE)
                    }
                }
                mutableBill.postValue(file)
            } catch (e: Throwable) {
                // Null tells observers the download failed; the loading flag is still cleared
                // below.
                mutableBill.postValue(null)
            }
            mutableLoading.postValue(false)
        }
    }

    /**
     * Same flow as getOperationBill, but for the document identified by rateId.
     */
    fun getEdoDocument(rateId: String, file: File) {
        launch {
            mutableLoading.postValue(true)
            val response = operationRepository.getRate(operationId, rateId)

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
            val infoResource = transferRepository.getG3Status(operationId.orEmpty())

            mutableLoading.postValue(false)
            mutableError.postValue(
                when (infoResource) {
                    is RequestState.ValueWithUrl -> {
                        val status: G3Status? = infoResource.value
                        // Null means no error: editing is allowed when the status is missing or
                        // updatable, and any failed request yields G3_STATUS.
                        if (status == null || status.canBeUpdated) null else TransferError.G3_STATUS
                    }
                    else -> TransferError.G3_STATUS
                }
            )
        }
    }

}
