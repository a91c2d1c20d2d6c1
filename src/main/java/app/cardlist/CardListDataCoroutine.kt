package app.cardlist

import kotlinx.coroutines.CoroutineScope

class CardListDataCoroutine(
    private val viewModel: CardListViewModel,
    private val openOnEmpty: Boolean,
) {
    /**
     * Must be assigned before invoke is called, or reading it throws.
     */
    lateinit var scope: CoroutineScope

    suspend operator fun invoke() {
        with(viewModel) {
            // Cards load without being awaited, so the steps below run before they arrive.
            scope.launch {
                appApi.getCards()
            }
        }
        if (!viewModel.sbpApi.isSbpAvailable()) {
            val settings = viewModel.appApi.profileLiveData.value
            // A null profile skips the cache clearing.
            if (settings?.unistream?.card == true && openOnEmpty) {
                viewModel.sbpApi.clearSbpCache()
            }
        }
        viewModel.mutableLoading4.value = false
    }
}
