/*
 * Holds state for the SBP main screen. An empty flag comes from the bank account list. One-shot
 * identification and error events are set by a single status check, which is launched at
 * construction only when SBP is available.
 */
package sbp

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Settings

class SbpMainViewModel : BaseViewModel() {

    private val identificationRequired = MutableLiveEvent<Boolean>()
    val identificationRequiredState: MutableLiveEvent<Boolean> = identificationRequired

    val emptyState: LiveData<Boolean> = sbpRepository().bankAccountsLiveData.map { it.isEmpty() }

    private val sbpErrorEvent = MutableLiveEvent<Boolean>()
    val errorEventState: MutableLiveEvent<Boolean> = sbpErrorEvent

    /**
     * The profile value must already be a Settings when this is constructed, or the cast throws.
     */
    val settings = dataRepository().profileLiveData.value as Settings

    init {
        if (sbpRepository().isSbpAvailable()) {
            launch {
                mutableLoading.postValue(true)
                // A true value signals that identification is required, while false or null posts
                // false. Other result types change only the loading flag.
                when (val result = sbpRepository().isSbpEnabled()) {
                    is RequestState.ValueWithUrl -> {
                        identificationRequired.postValue(result.value == true)
                    }
                    is RequestState.TitleAndDescription -> {
                        sbpErrorEvent.postValue(true)
                    }
                    else -> {}
                }
                mutableLoading.postValue(false)
            }
        }
    }
}
