package app.viewmodel.card

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/**
 * Holds the state for adding a card. Each MutableLiveEvent is also exposed read-only as LiveData.
 */
class AddCardViewModel(
    val transferRepository: OperationOrdersApi
) : BaseViewModel() {

    /** True once the linked card is saved; the screen then closes. */
    val mutableClose = MutableLiveEvent<Boolean>()
    val closeEvent: LiveData<Boolean> = mutableClose

    val mutableError = MutableLiveEvent<TransferError>()
    val errors: LiveData<TransferError> = mutableError

    val mutableSuccessMessage = MutableLiveEvent<String>()
    val messages: LiveData<String> = mutableSuccessMessage
    /** The payment page the screen opens in its web view. */
    val webUrl: LiveData<String> = mutableSuccessMessage

    /**
     * These must be set before addCard runs; a null value is sent as an empty string.
     */
    var successUrl: String? = null
    var returnUrl: String? = null
    var failUrl: String? = null
    /**
     * Read once, when the view model is created.
     */
    val locale = appApi().locale

    fun onCompletedClicked() = addCard()

}
