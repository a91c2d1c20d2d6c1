/*
 * Holds the source-card list for a transfer, tracks which card is selected and whether Next is
 * allowed, and starts the matching transfer request. Lists emitted by
 * primaryErrorSource.pendingLiveData are rebuilt by CardListBuilder in a coroutine and end up in
 * cards. selectCard rewrites that list and updateNextEnabled recomputes nextEnabled. onNextClick
 * stores the chosen card in transferData and hands this view model to an operation class, whose
 * results come back through the handle methods as events.
 */
package transfer.cardselection

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.Logger
import app.base.BaseViewModel
import app.base.launch
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import app.transfer.CardFeeUseCase
import app.transfer.RepositoryHolder
import util.orFalse
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationOrder
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.transfer.confirmation.TransferConfirmationArgs
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

class TransferCardSelectionViewModel(
    val repository: OperationOrdersApi,
    val prepareCardsUseCase: RepositoryHolder,
    val cardFeesUseCase: CardFeeUseCase,
    @JvmField val analytics: Logger,
    @JvmField val transferData: TransferData
) : BaseViewModel() {

    /**
     * Values set here reach cards through CardsLiveDataSetter, so they arrive by postValue rather
     * than immediately.
     */
    private val mutableCards = MutableLiveData<List<Card>>()
    @JvmField val cards = MediatorLiveData<List<Card>>()

    private val mutableNextEnabled = MutableLiveData<Boolean>()
    /**
     * Exposes the same object as mutableNextEnabled; each public event below likewise shares one
     * instance with its mutable counterpart.
     */
    val nextEnabled: MutableLiveData<Boolean> = mutableNextEnabled

    val mutableTransferMessage = MutableLiveEvent<String>()
    val transferMessage: MutableLiveEvent<String> = mutableTransferMessage

    val mutableOperationResult = MutableLiveEvent<Pair<Boolean, Operation>>()
    val operationResult: MutableLiveEvent<Pair<Boolean, Operation>> = mutableOperationResult

    val mutableError = MutableLiveEvent<TransferError>()
    val error: MutableLiveEvent<TransferError> = mutableError

    val mutableConfirmation = MutableLiveEvent<TransferConfirmationArgs>()
    val confirmation: MutableLiveEvent<TransferConfirmationArgs> = mutableConfirmation

    init {
        cards.addSource(mutableCards, CardsLiveDataSetter(cards))
        // Each repository emission starts a coroutine that builds the list, calculates fees and
        // then posts the result.
        cards.addSource(primaryErrorSource.pendingLiveData) { launch(this) { CardListBuilder(this@TransferCardSelectionViewModel, it.orEmpty(), cards).build() } }
        launch(this) { primaryErrorSource.getCards() }
    }

    suspend fun handleTransferResult(requestResult: RequestState<*>) {
        // Only these two RequestState kinds react; any other state leaves every event untouched.
        if (requestResult is RequestState.ValueWithUrl<*>) {
            handleOperationSuccess(requestResult.value as OperationOrder?)
        } else if (requestResult is RequestState.TitleAndDescription<*>) {
            analytics.logError("error_transfer")
            // The response title becomes the error message.
            mutableError.value = TransferError.G3_OTHER.apply {
                message = requestResult.title
            }
        }
    }

    suspend fun handleOperationSuccess(operationOrder: OperationOrder?) {
        if (operationOrder == null) {
            // A missing order still reports G3_OTHER, with its message cleared.
            mutableError.value = TransferError.G3_OTHER.apply { message = null }
        } else {
            mutableTransferMessage.value = operationOrder.getPostData(transferData.card)
        }
    }

    /** Marks [card] as the only selected one; copies are posted so the list redraws. */
    fun selectCard(card: Card) {
        // Matching is by identity, so card must be an instance from the current list; a copy
        // matches nothing and leaves every card unselected. Tapping the second of three cards
        // yields isSelected false, true, false.
        cards.value = cards.value?.map { it.copy(isSelected = it === card) }
        updateNextEnabled()
    }

    /**
     * Puts the selected card into the transfer and sends the request its payment type needs; an
     * order created earlier is paid instead, and a Unistream card pays out to cash.
     */
    fun onNextClick() {
        // Does nothing when the list is unset or no card is selected.
        val card = cards.value?.find { it.isSelected } ?: return
        transferData.card = card
        val viewModel = this
        launch(this) {
            // Branches are tried in order: an existing operation wins over a card front, which
            // wins over withdrawType. With no operation, a non-front card and SEPA, SepaOperation
            // runs.
            when {
                transferData.operation != null -> PayOperationCoroutine(viewModel)()
                card.isCardFront -> UnistreamCardToCashOperation(viewModel)()
                transferData.withdrawType == PaymentType.SEPA -> SepaOperation(viewModel)()
                transferData.withdrawType == PaymentType.BANK_DEPOSIT -> BankDepositOperation(viewModel)()
                transferData.withdrawType == PaymentType.ALFAPARCEL -> AlfaparcelOperation(viewModel)()
                // A null withdrawType fails this check and falls through to CardToCashOperation.
                transferData.withdrawType?.toCard == true -> CardToCardOperation(viewModel)()
                else -> CardToCashOperation(viewModel)()
            }
        }
    }

    fun updateNextEnabled() {
        val items = cards.value
        // True only for a selected card whose withdrawAmount is not exactly zero; a selected card
        // with 0.0 keeps Next disabled, and a null list gives false through orFalse.
        mutableNextEnabled.value = items?.any {
            it.isSelected && it.withdrawAmount != .0
        }.orFalse()
    }

    private class CardsLiveDataSetter(
        private val liveData: MediatorLiveData<List<Card>>
    ) : Function1<List<Card>, Unit> {

        /**
         * postValue hands the list to the main thread later; if several lists are posted before
         * that happens, only the last one is delivered.
         */
        override fun invoke(value: List<Card>) {
            liveData.postValue(value)
        }
    }
}
