package app.cardDetail

import app.core.support.RequestState

internal suspend fun CardDetailViewModel.getData() {
    // Returns early while a page load runs or the card is front-side, but still clears busy.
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

                // pendingCount holds the total page count; loadNextPage compares selectedIndex
                // against it.
                pendingCount = data.pagination.totalPages

                selectedIndex = data.pagination.currentPage
            } else {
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
