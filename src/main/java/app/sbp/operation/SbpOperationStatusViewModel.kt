/*
 * Tracks the status of the SBP operation passed in transferArgs. The state starts as that
 * operation's known state. Unless the state is REJECTED, a launched status check then replaces it
 * and sets loading for the duration.
 */
package app.sbp.operation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseSbpViewModel
import app.base.launch
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

class SbpOperationStatusViewModel(val transferArgs: SbpTransferArgs) : BaseSbpViewModel() {

    /**
     * With no operation in transferArgs, the state stays null and no check is launched.
     */
    private val mutableState = MutableLiveData<SbpOperationState?>().apply {
        value = transferArgs.operation?.state
        transferArgs.operation?.let { operation ->
            if (operation.state != SbpOperationState.REJECTED) {
                launch(this@SbpOperationStatusViewModel) {
                    loading.value = true
                    // Falls back to the known state when the check yields no operation
                    value = checkOperationsStatus(operation) { it?.state == SbpOperationState.CONFIRMED }?.let {
                        it.value?.state
                    } ?: operation.state
                    loading.value = false
                }
            }
        }
    }

    /**
     * Read-only view of mutableState, so observers cannot set the state.
     */
    val state: LiveData<SbpOperationState?> = mutableState

}
