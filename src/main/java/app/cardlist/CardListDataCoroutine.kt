/*
 * Refreshes card-list data as a function of a coroutine scope and a continuation: the two-argument
 * invoke stores the scope, then runs the suspend body on that continuation, which starts a card
 * fetch without awaiting it, may clear the SBP cache and ends loading.
 */
package app.cardlist

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class CardListDataCoroutine(
    private val viewModel: CardListViewModel,
    private val openOnEmpty: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form BaseViewModel's launch runs (the pull-to-refresh gesture starts it). */
    constructor(viewModel: CardListViewModel, openOnEmpty: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(viewModel, openOnEmpty)

    /**
     * Set by the two-argument invoke; reading it before then throws.
     */
    lateinit var scope: CoroutineScope

    suspend operator fun invoke() {
        with(viewModel) {
            scope.launch {
                appApi.getCards()
            }
        }
        if (!viewModel.sbpApi.isSbpAvailable()) {
            val settings = viewModel.appApi.profileLiveData.value
            // A null profile, unistream or card counts as false.
            if (settings?.unistream?.card == true && openOnEmpty) {
                viewModel.sbpApi.clearSbpCache()
            }
        }
        viewModel.mutableLoading4.value = false
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        this.scope = scope
        return suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
