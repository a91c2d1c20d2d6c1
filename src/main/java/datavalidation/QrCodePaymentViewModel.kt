package datavalidation

import androidx.lifecycle.LiveData
import app.base.BaseSbpViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/**
 * The check of an accepted SBP transfer: once the user has seen the recipient, the operation is
 * confirmed on the server.
 */
class QrCodePaymentViewModel(val transferArgs: SbpTransferArgs) : BaseSbpViewModel() {

    private val validated = MutableLiveEvent<SbpOperation>()
    val validatedOperation: LiveData<SbpOperation> = validated

    /** The server's refusal; empty when it gave no message. */
    val errorMessage = MutableLiveEvent<String?>()

    fun validateOperation(operation: SbpOperation) {
        launch {
            mutableLoading.value = true
            val result = sbpApi.getSbpOperationStatus(operation.id)
            mutableLoading.value = false
            if (result is RequestState.ValueWithUrl && result.value != null) validated.value = result.value
            else errorMessage.value = result.title.orEmpty()
        }
    }
}
