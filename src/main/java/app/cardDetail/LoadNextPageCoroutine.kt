/*
 * Adds the next page of the card's operations to the list when the list is shown to its end. It
 * uses the page counters that the first-page loader saves.
 */
package app.cardDetail

import app.core.support.RequestState
import util.NumberUtils

internal suspend fun CardDetailViewModel.loadNextPage(position: Int) {
    // For example, with 20 items, position 19 passes because 19 >= 20 - 1. When selectedIndex
    // equals pendingCount, no pages are left to load.
    if (
        selectedIndex < pendingCount &&
        !isPageLoading &&
        !operations.value.isNullOrEmpty() &&
        position >= NumberUtils.toInt(operations.value?.size) - 1 &&
        !card.isCardFront
    ) {
        isPageLoading = true

        val response = api.fetchOperations(selectedIndex + 1, card.id)

        isPageLoading = false

        if (response is RequestState.ValueWithUrl) {
            val data = response.value
            if (data != null && !data.operations.isNullOrEmpty()) {
                val currentData = operations.value.orEmpty()

                mutableOperations.value = ArrayList(currentData).apply {
                    addAll(data.operations)
                }

                pendingCount = data.pagination.totalPages
                selectedIndex = data.pagination.currentPage
            }
        }
    }
}
