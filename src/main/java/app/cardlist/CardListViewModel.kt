/*
 * Holds the card list for the screen and rebuilds it whenever pending cards, SBP bank accounts or
 * the user data change. Each of those sources calls updateCards, which writes cards, and
 * combinedCards forwards cards with postValue. At construction it starts loading the card list
 * data and, when SBP is available, asks whether SBP is enabled and publishes a known answer as
 * identificationRequired. loading exposes mutableLoading4, while progress aliases the base
 * mutableLoading.
 */
package app.cardlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.LiveEvent
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import util.orFalse as isTrue
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.toCardsList

class CardListViewModel : BaseViewModel() {
    val cards = MutableLiveData<List<Card>>()
    /**
     * MediatorLiveData forwards source changes only while it has an active observer, so nothing is
     * rebuilt before the screen observes combinedCards.
     */
    val combinedCards = MediatorLiveData<List<Card>>().apply {
        addSource(cards) { postValue(it) }
        addSource(appApi.pendingLiveData) { updateCards() }
        addSource(sbpApi.bankAccountsLiveData) { updateCards() }
        addSource(appApi.userLiveData) { updateCards() }
    }
    val mutableLoading4 = MutableLiveEvent<Boolean>()
    override val loading: LiveEvent<Boolean>
        get() = mutableLoading4
    /** True while a card request of this screen runs. */
    val progress get() = mutableLoading
    val mutableIdentificationRequired = MutableLiveEvent<Boolean>()
    val identificationRequired: LiveEvent<Boolean>
        get() = mutableIdentificationRequired

    init {
        launch {
            loadCardListData()
        }

        if (sbpApi.isSbpAvailable()) {
            launch {
                progress.value = true
                val response = sbpApi.isSbpEnabled()
                progress.value = false
                // Only a ValueWithUrl response yields a value, and every other state gives null,
                // so a failed request leaves identificationRequired unset.
                val isSbpEnabled = when (response) {
                    is RequestState.ValueWithUrl -> response.value as Boolean?
                    else -> null
                }
                if (isSbpEnabled != null) {
                    mutableIdentificationRequired.value = isSbpEnabled
                }
            }
        }
    }

    private suspend fun loadCardListData() =
        CardListDataCoroutine(this, false).also { it.scope = this }()

    /**
     * Bank accounts go first, then pending cards. For example, pending [A, B] and accounts [X]
     * give [X, A, B], each copied with the current balance-hiding flag. The copy happens before
     * distinct, so entries still differing in any field are kept.
     */
    private fun updateCards() {
        val notVerifiedCards = appApi.pendingLiveData.value.orEmpty()
        val bankAccounts = sbpApi.bankAccountsLiveData.value.toCardsList()
        val isBalanceHided = appApi.userLiveData.value.isTrue()
        val originalCards = mutableListOf<Card>().apply {
            addAll(notVerifiedCards)
            addAll(0, bankAccounts)
        }
        val items = originalCards.map {
            it.copy(isBalanceHided = isBalanceHided)
        }
        val duplicatesFreeList = items.distinct()
        cards.value = duplicatesFreeList
    }
}
