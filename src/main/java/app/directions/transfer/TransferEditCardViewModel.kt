/*
 * Updates an existing transfer with a new source card. The card form's number and validity are
 * kept, a b2p order is created and the card profile is submitted. The payment page's outcome is
 * then turned into a status lookup and an edit of the transfer. Results reach the screen as
 * one-shot events: the edited operation, a URL, error text or a transfer error. mutableLoading
 * brackets each coroutine. The card fields must be set before addCard runs, and the status lookup
 * needs the order ids that the payment flow returns.
 */
package app.directions.transfer

import app.base.BaseViewModel
import app.ext.dispatchTransferResult
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.presentation.custom.CardComponent
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditArgs
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.core.support.MutableLiveEvent
import app.core.support.RequestState

class TransferEditCardViewModel(
    private val transferRepository: OperationOrdersApi, val args: TransferEditArgs
) : BaseViewModel() {
    var cardNumber: String? = null
    var expiryDate: String? = null
    var cardHolderName: String? = null
    val ownerId = primaryErrorSource.locale
    /** The app's language; the card scanner shows it. */
    @JvmField
    val locale = primaryErrorSource.locale

    /**
     * Read once at construction, so later changes to authLiveData are not seen; a null value falls
     * back to ALL. It is the period used when the first operations page is reloaded after an edit.
     */
    var operationsPeriod = primaryErrorSource.authLiveData.value ?: OperationsPeriod.ALL

    /**
     * Carries the edited operation after a successful edit, or null when no token came back or the
     * edit failed.
     */
    private val mutableOperationStatus = MutableLiveEvent<Operation?>()
    val operationStatus: MutableLiveEvent<Operation?> = mutableOperationStatus

    private val mutableSuccessMessage = MutableLiveEvent<String>()
    val successMessage: MutableLiveEvent<String> = mutableSuccessMessage

    private val mutableErrorMessage = MutableLiveEvent<String?>()
    val errorMessage: MutableLiveEvent<String?> = mutableErrorMessage

    private val mutableTransferError = MutableLiveEvent<TransferError?>()
    val transferError: MutableLiveEvent<TransferError?> = mutableTransferError

    /** Keeps the number and "MM/YY" validity the form reports, for [addCard]. */
    fun showCardInfo(number: String, validity: String, state: CardComponent.CardState) {
        cardNumber = number
        expiryDate = validity
    }

    /** Takes the confirmed number and validity and starts [addCard]. */
    fun confirmCard(number: String, validity: String) {
        cardNumber = number
        expiryDate = validity
        addCard()
    }

    /** The payment page's success redirect: the order's status is fetched and the edit sent. */
    fun setOperationStatus(orderId: String, b2pOrderId: String) = getOperationStatus()(orderId, b2pOrderId)

    /** The payment page's error redirect, shown on the transfer error screen. */
    fun setTransferError(error: TransferError) = mutableTransferError.postValue(error)

    fun addCard() {
        launch {
            mutableLoading.postValue(true)
            val orderResult = primaryErrorSource.createB2pOrder()
            // Any state other than ValueWithUrl counts as a failure, and its title, or an empty
            // string, becomes the error message.
            if (orderResult !is RequestState.ValueWithUrl) {
                mutableErrorMessage.postValue(orderResult.title ?: "")
                mutableLoading.postValue(false)
                return@launch
            }
            val b2pOrder = orderResult.value
            // A successful request with no order ends quietly: loading stops but no message is
            // posted.
            if (b2pOrder == null) {
                mutableLoading.postValue(false)
                return@launch
            }
            val amount = b2pOrder.amount.toInt().toString()
            val signature = b2pOrder.signature
            val b2pOrderId = b2pOrder.id
            // Validity is split on "/", so "08/27" gives month "08" and year "27". A null validity
            // sends both as empty strings, as null number and holder do below.
            val month = expiryDate?.split("/")?.get(0) ?: ""
            val year = expiryDate?.split("/")?.get(1) ?: ""
            val pan = cardNumber ?: ""
            val holder = cardHolderName ?: ""
            val result = primaryErrorSource.submitProfile(
                amount, signature, b2pOrderId, month, year, pan, holder
            )
            // The three result kinds take three paths: a value posts its URL as the success
            // message, a bare URL is parsed for the payment outcome, and a title posts an error.
            // Any other state only ends loading.
            if (result is RequestState.ValueWithUrl) {
                mutableSuccessMessage.postValue(result.requestUrl ?: "")
            } else if (result is RequestState.UrlOnly) {
                // Only URL-only results get the status callback.
                (result.requestUrl ?: "").dispatchTransferResult(getOperationStatus()) {
                    mutableTransferError.postValue(it)
                }
            } else if (result is RequestState.TitleAndDescription) {
                mutableErrorMessage.postValue(result.title ?: "")
            }
            mutableLoading.postValue(false)
        }
    }

    // Once the order reports a source card token, the transfer is updated with that card
    private fun getOperationStatus(): (String, String) -> Unit = { orderId, b2pOrderId ->
        launch {
            mutableLoading.postValue(true)
            val statusResult = transferRepository.getOperationStatus(orderId, b2pOrderId)
            // Only a ValueWithUrl status that carries a source card token lets the edit go ahead;
            // anything else posts null.
            val token = if (statusResult is RequestState.ValueWithUrl) statusResult.value?.sourceCard?.token else null
            if (token != null) {
                val editResult = transferRepository.editOperation(
                    args.operation.id,
                    token,
                    args.recipientFirstName,
                    args.recipientMiddleName,
                    args.recipientLastName
                )
                if (editResult is RequestState.ValueWithUrl) {
                    // The first page of operations for operationsPeriod is requested before the
                    // edited operation is posted.
                    primaryErrorSource.getOperationsPage(1, period = operationsPeriod)
                    mutableOperationStatus.postValue(editResult.value)
                } else {
                    mutableOperationStatus.postValue(null)
                }
            } else {
                mutableOperationStatus.postValue(null)
            }
            mutableLoading.postValue(false)
        }
    }
}
