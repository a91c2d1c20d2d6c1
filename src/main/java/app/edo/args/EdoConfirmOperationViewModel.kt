/*
 * Holds the state of the operation-confirmation screen. It loads operation details once on
 * creation, combines three flags into whether confirming is allowed, and can reject the cashier
 * operation. The flags are plain vars, so callers set them and then call updateConfirmEnabled
 * before observers see the change.
 */
package app.edo.args

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Operation

class EdoConfirmOperationViewModel(
    private val operationId: String?
) : BaseViewModel() {

    /*****STATES******/
    var isTimerFinished: Boolean = false
    var isDataLoaded: Boolean = false
    var isProcessing: Boolean = false

    /****VARS********/
    val operationDetails = MutableLiveEvent<Operation?>()
    val confirmEnabledState = MutableLiveData<Boolean>()
    val confirmEnabled: LiveData<Boolean> = confirmEnabledState
    val isLoading: LiveData<Boolean> get() = loading

    /**
     * Runs once per view model. A null id is sent as an empty string, and any result other than
     * ValueWithUrl posts null details.
     */
    init {
        launch {
            mutableLoading.postValue(true)
            val result = primaryErrorSource.cancelOperation(operationId ?: "")
            operationDetails.postValue(if (result is RequestState.ValueWithUrl) result.value else null)
            mutableLoading.postValue(false)
        }
    }

    fun updateConfirmEnabled() {
        // All three must be true: with data loaded and the timer finished but isProcessing false,
        // the result is false. Uses setValue, so it must be called on the main thread.
        confirmEnabledState.value = isProcessing && isDataLoaded && isTimerFinished
    }

    fun rejectCashierOperation() {
        launch {
            // The result is not read, so callers carry on without knowing whether the rejection
            // succeeded.
            edoRepository.rejectCashierOperation(operationId ?: "")
        }
    }

}
