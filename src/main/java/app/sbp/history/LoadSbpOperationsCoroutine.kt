package app.sbp.history

import kotlinx.coroutines.CoroutineScope
import util.orZero
import kotlin.coroutines.Continuation

/**
 * Loads the next page of SBP operations once the row at [lastVisible] is the list's last one, under
 * the same page and in-flight checks as the view model's first load. The flag and continuation
 * are the coroutine's construction arguments the history screen passes; nothing reads them.
 */
class LoadSbpOperationsCoroutine(
    private val viewModel: SbpHistoryViewModel,
    private val lastVisible: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
        if (currentPage == 0 || currentPage > lastPage || pageLoading) return
        if (lastVisible >= operations.value?.size.orZero() - 1) {
            mutableLoading.value = true
            pageLoading = true
            handlePage(sbpApi().getSbpOperations(currentPage))
        }
    }
}
