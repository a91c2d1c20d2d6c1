/*
 * Drives a card-selection screen for a credit operation. Cards arrive through cards or
 * primaryErrorSource's pending data, and cardsMediator republishes them; the pending ones are
 * stamped with the operation's fee, amounts, currencies and pos. Paying fetches the order and
 * emits post data for the selected card. The payment page's redirect is then parsed by
 * dispatchTransferResult, whose callbacks write status and errors back into the public event
 * fields.
 */
package credit.cardselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.ext.dispatchTransferResult
import app.payments.OperationOrdersApi
import util.orZero
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationOrder
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class CreditCardSelectionViewModel(
    val transferRepository: OperationOrdersApi,
    private val creditData: CreditData
) : BaseViewModel() {
    val cards = MutableLiveData<List<Card>>()

    /**
     * cards must be declared above this, because property initializers run top to bottom and
     * addSource would otherwise receive null.
     */
    val cardsMediator = MediatorLiveData<List<Card>>().apply {
        addSource(cards) { value = it }
        // Pending cards are mutated in place and returned as the same objects, each cleared of
        // selection and given the same credit values.
        addSource(primaryErrorSource.pendingLiveData) { cards ->
            value = cards.orEmpty().map {
                it.isSelected = false
                if (!it.isDisabledCardFront) {
                    it.pos = null
                }
                it.isTransferEnabled = true
                it.isTransferWithPromoCodeEnabled = true
                it.pos = creditData.pos
                it.fee = creditData.operation?.sourceCurrencyFee.orZero()
                it.feeCurrencyCode = creditData.operation?.sourceCurrencyCode.orEmpty()
                // The fee is taken off the total: a total of 1000 with a fee of 15 gives 985
                // withdrawn, while acceptedAmount keeps the full 1000.
                it.withdrawAmount =
                    creditData.operation?.totalSourceCurrencyAmount.orZero() - creditData.operation?.sourceCurrencyFee.orZero()
                it.acceptedAmount = creditData.operation?.totalSourceCurrencyAmount.orZero()
                it.acceptedAmountCurrencyCode = creditData.operation?.sourceCurrencyCode.orEmpty()
                return@map it
            }
        }
    }

    /**
     * Public, like _operationStatus and _errorEvent2, so the helper classes can write it.
     */
    val _loading2 = MutableLiveData<Boolean>()
    val loading2: LiveData<Boolean> get() = _loading2

    private val _paymentData = MutableLiveEvent<String>()
    val paymentDataLive: LiveData<String> get() = _paymentData

    /**
     * The first value is true when the operation's state counts as success.
     */
    val _operationStatus = MutableLiveEvent<Pair<Boolean, Operation>>()
    val operationStatusLive: LiveData<Pair<Boolean, Operation>> get() = _operationStatus


    val _errorEvent2 = MutableLiveEvent<TransferError>()

    val errorEventLive: LiveData<TransferError> get() = _errorEvent2


    /** The pay button's name for payOperation. */
    fun continueTransfer() = payOperation()

    /** The payment page's redirect: the operation's status is fetched, or its error shown. */
    fun handleBackendPayment(url: String) = url.dispatchTransferResult(
        { orderId, b2pOrderId -> OperationStatusHandler(this)(orderId.orEmpty(), b2pOrderId) },
        ErrorForwarder(this)
    )

    fun payOperation() {
        launch {
            mutableLoading.value = true
            val res = transferRepository.getOrderStatus(creditData.operation?.id.orEmpty())
            mutableLoading.value = false
            when (res) {
                is RequestState.ValueWithUrl -> {
                    if (res.value != null) {
                        // Only the first selected card is used; with no selection nothing is
                        // emitted and no error is raised.
                        cardsMediator.value?.find { it.isSelected }?.let { card ->
                            val postData = (res.value as OperationOrder).getPostData(card)
                            _paymentData.value = postData
                        }
                    } else {
                        _errorEvent2.value = TransferError.G3_OTHER.apply { message = null }
                    }
                }
                is RequestState.TitleAndDescription -> {
                    // The backend's title becomes the shown message; any other result state is
                    // ignored.
                    _errorEvent2.value = TransferError.G3_OTHER.apply {
                        message = res.title
                    }
                }
                else -> {}
            }
        }
    }
}
