/*
 * Loads the first page of the card's operations into the view model and saves the paging counters
 * that the next-page loader continues from. The page-loading flag stops two loads from
 * overlapping. It is cleared on every path that fetched. The busy flag is cleared on every exit.
 */
package app.cardDetail

import app.core.support.RequestState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun CardDetailViewModel.getData() {
    if (isPageLoading || card.isCardFront) {
        mutableBusy.value = false
        return
    }

    isPageLoading = true

    val result = api.fetchOperations(1, card.id)

    when (result) {
        is RequestState.ValueWithUrl -> {
            val data = result.value
            if (data != null && !data.operations.isNullOrEmpty()) {
                mutableOperations.value = data.operations

                // For example, totalPages 5 and currentPage 1 let the next-page loader ask for
                // page 2 next.
                pendingCount = data.pagination.totalPages

                selectedIndex = data.pagination.currentPage
            } else {
                // An empty page or a request that is not a ValueWithUrl clears the list, and the
                // counters are left unchanged.
                mutableOperations.value = emptyList()
            }
        }

        else -> {
            mutableOperations.value = emptyList()
        }
    }
    isPageLoading = false
    mutableBusy.value = false
}

/** [getData] as a block for BaseViewModel's launch (the pull-to-refresh gesture starts it). */
class GetDataCoroutine(
    private val viewModel: CardDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.getData() }.startCoroutineUninterceptedOrReturn(continuation)
}
