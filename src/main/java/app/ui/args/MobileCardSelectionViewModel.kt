package app.ui.args

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.MobileData
import com.cyrafen.unistream.domen.model.MobileOperatorType
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class MobileCardSelectionViewModel(
    val transferRepository: OperationOrdersApi,
    val mobileData: MobileData
) : BaseViewModel() {

    private val _errorEvent = MutableLiveEvent<TransferError>()
    val errorEventExposed: MutableLiveEvent<TransferError> = _errorEvent
    val cardsSource = MutableLiveData<List<Card>>()
    val cards = MediatorLiveData<List<Card>>()

    private val loadingSource = MutableLiveData<Boolean>()
    override val loading: MutableLiveData<Boolean> = loadingSource
    private val _postDataEvent = MutableLiveEvent<String?>()
    val postDataEvent: MutableLiveEvent<String?> = _postDataEvent

    private val _operationStatusEvent = MutableLiveEvent<Pair<Boolean, Operation>>()
    val operationStatusEvent: MutableLiveEvent<Pair<Boolean, Operation>> =
        _operationStatusEvent

    init {
        cards.addSource(cardsSource){
            cards.postValue(it)
        }
        // Pending cards are copied, so currency and selection changes never touch the source
        // items; a null list becomes empty.
        cards.addSource(primaryErrorSource.pendingLiveData){
            val items = it?.map { item ->
                item.copy().also {card ->
                    card.feeCurrencyCode = mobileData.currencyCode
                    card.acceptedAmountCurrencyCode =mobileData.currencyCode
                    card.isSelected = false
                }
            }.orEmpty()
            // Setting cardsSource also re-posts these items through the first source.
            cardsSource.value = items
            // Top-up operators skip fee calculation; all others get per-card fees in a launched
            // coroutine.
            if(mobileData.mobileOperator?.ucrmOperatorType == MobileOperatorType.TOP_UP_MOBILE){
                launch {
                    prepareCardsWithoutFee(items)
                }
            }else {
                launch {
                    prepareCardsFee(items)
                }
            }
            // Posted right away, before the launched fee work completes.
            cards.postValue(items)
        }
    }
}
