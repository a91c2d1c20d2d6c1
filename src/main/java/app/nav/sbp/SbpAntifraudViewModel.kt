package app.nav.sbp

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseSbpViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.ui.mask.MaskedTextHelper
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/**
 * Confirms an SBP operation held by the antifraud check with the SMS code sent to the user's phone,
 * then waits for the server to check the operation.
 */
class SbpAntifraudViewModel(val args: SbpTransferArgs) : BaseSbpViewModel() {

    val formattedPhone: LiveData<String> =
        primaryErrorSource.userFlow.map { MaskedTextHelper.applySlots(it?.phone.orEmpty(), MaskedTextHelper.phoneSlots) }

    /** The message of a rejected operation; the screen closes on it. */
    val error = MutableLiveEvent<String?>()

    /** A code the server refused: the entered code is cleared for another try. */
    val done = MutableLiveEvent<Unit>()

    /** The operation once it has passed the check and left the new state. */
    val operation = MutableLiveEvent<SbpOperation>()

    fun confirm(code: String) {
        val held = args.operation ?: return
        launch {
            mutableLoading.value = true
            if (sbpApi.getSbpOperationDetails(held.id, code) !is RequestState.ValueWithUrl) {
                mutableLoading.value = false
                done.value = Unit
                return@launch
            }
            val checked = checkOperationsStatus(held) { it?.state == SbpOperationState.NEW }?.value
            mutableLoading.value = false
            when {
                checked == null -> Unit
                checked.state == SbpOperationState.REJECTED -> error.value = checked.error?.message.orEmpty()
                checked.error == null -> operation.value = checked
            }
        }
    }
}
