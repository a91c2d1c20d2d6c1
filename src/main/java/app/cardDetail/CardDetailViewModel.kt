package app.cardDetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.transfer.RepeatTransferUseCase
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.domen.model.Operation

class CardDetailViewModel(
    val repeatTransferUseCase: RepeatTransferUseCase,
    val card: Card
) : BaseViewModel() {

    /**
     * busyLiveData, operationsLiveData and progressLiveData are the same objects as their backing
     * fields, not copies.
     */
    val busy = MutableLiveEvent<Boolean>()
    val busyLiveData: MutableLiveEvent<Boolean> = busy
    val operations = MutableLiveData<List<Operation>>()
    val operationsLiveData: MutableLiveData<List<Operation>> = operations
    /**
     * For a front card this source never sets a value. For other cards the value tracks the entry
     * with the same id, and becomes null once that card leaves the list.
     */
    val cardLiveData: MediatorLiveData<Card> = run {
        appApi.userFlow
        val mediator = MediatorLiveData<Card>()
        // A non-front card follows its own entry in the card list
        mediator.addSource(appApi.pendingLiveData) { cards ->
            if (!card.isCardFront) {
                mediator.value = cards?.find { it.id == card.id }
            }
        }
        mediator
    }
    val progress = MutableLiveEvent<Boolean>()
    val progressLiveData: MutableLiveEvent<Boolean> = progress
    val actionEvent = MutableLiveEvent<Any>()
    var page = 1

    var currentTransferId = 0
    var operationsLoading = false

    // The names the page loaders (getData, loadNextPage) use for the same state.
    val mutableBusy get() = busy
    val mutableOperations get() = operations
    var isPageLoading by ::operationsLoading
    var selectedIndex by ::page
    /** Total page count of the card's operations, as the last loaded page tells it. */
    var pendingCount = 0
    /** Mobile top-up countries; the screen opens mobile top-up with them. */
    val mutableRefresh = MutableLiveEvent<List<MobileCountry>>()

    /** Asks the screen to show the card's details (posted as the action event). */
    fun showDetail() {
        actionEvent.value = card
    }

    /** Renames the card (see editCardCoroutine). */
    suspend fun editCard(name: String) = editCardCoroutine(name)

    /** Removes the card (see deleteCardCoroutine). */
    suspend fun deleteCard() = deleteCardCoroutine()

    init {
        // Data loading starts as soon as the view model is created.
        launch { getData() }
    }

}
