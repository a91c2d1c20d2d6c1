/*
 * Keeps the history screen's paging state. getData refetches page one for the selected period, and
 * loadNextPage fetches the following page once the given position reaches the last loaded item.
 * Both read only the pagination from api().fetchOperations, and they share currentPage, totalPages
 * and isLoading. The fetching mutex stops their requests from overlapping. selectedPeriod is
 * written from outside and also by the isPeriodFiltered mapping.
 */
package app.history.navigation

import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.transfer.RepeatTransferUseCase
import com.cyrafen.unistream.domen.model.OperationsPeriod
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HistoryViewModel(private val repeatTransferUseCase: RepeatTransferUseCase) : BaseViewModel() {
    private val _loadingState = MutableLiveEvent<Boolean>()
    val loadingState = _loadingState

    // The same members under the names the history screen uses.
    val guideLineLoader: RepeatTransferUseCase get() = repeatTransferUseCase
    val loading10: MutableLiveEvent<Boolean> get() = loadingState
    val isLoadingLiveData: MutableLiveEvent<Boolean> get() = loadingState
    fun firstPage() = getData(false)

    /**
     * Stays 0 until a non-empty page arrives. With totalPages at 1, the next-page guard therefore
     * passes as soon as operations are present.
     */
    private var currentPage = 0

    private var totalPages = 1

    private var isLoading = false

    /** Held while a page is fetched, so a refresh waits for a running fetch rather than being lost. */
    private val fetching = Mutex()

    val operationsLiveData = api().pinLiveData
    var selectedPeriod = OperationsPeriod.ALL
    /**
     * Each mapped value also overwrites selectedPeriod, with null becoming ALL. As with any
     * LiveData map, this runs only while isPeriodFiltered is observed.
     */
    val isPeriodFiltered = api().authLiveData.map {
        selectedPeriod = it ?: OperationsPeriod.ALL
        return@map selectedPeriod != OperationsPeriod.ALL
    }

    /**
     * Fetches with the loading flag on only when no operations are held yet.
     */
    init {
        val operations = operationsLiveData.value
        if (operations == null || operations.isEmpty()) getData(true)
    }

    fun getData(showLoading: Boolean) {
        launch {
            mutableLoading.value = showLoading
            // Read before waiting on the lock, so this call fetches the period that was current
            // when it was made.
            val period = selectedPeriod
            // While another request runs, this call waits for it, then fetches.
            fetching.withLock {
                isLoading = true
                val info = api().fetchOperations(1, period = period)
                // Only a ValueWithUrl with a non-empty list updates the counters. Any other
                // result, or an empty page, leaves them as they were.
                if (info is RequestState.ValueWithUrl) {
                    val operationsInfo = info.value
                    operationsInfo?.let {
                        if (!operationsInfo.operations.isNullOrEmpty()) {
                            totalPages = operationsInfo.pagination.totalPages
                            currentPage = operationsInfo.pagination.currentPage
                        }
                    }
                }
                isLoading = false
            }
            // Both flags are cleared after the lock is released, whatever the result.
            _loadingState.value = false
            mutableLoading.value = false
        }
    }

    fun loadNextPage(position: Int) {
        launch {
            // Nothing is fetched after the last page, for example with currentPage 5 of totalPages
            // 5, or while a fetch is flagged.
            if (currentPage >= totalPages || isLoading) return@launch

            val operations = operationsLiveData.value
            if (operations == null || operations.isEmpty()) return@launch

            // Only fetch the next page once the last loaded item is reached
            if (position >= operations.size - 1) {
                // Set before the lock is taken, so a second call made during the wait returns
                // early. With 20 items loaded, only position 19 or above gets here.
                isLoading = true
                // With currentPage 2 this requests page 3. The counters then take the page numbers
                // the response reports.
                val info = fetching.withLock { api().fetchOperations(currentPage + 1, period = selectedPeriod) }
                isLoading = false
                if (info is RequestState.ValueWithUrl) {
                    val operationsInfo = info.value
                    operationsInfo?.let {
                        if (!operationsInfo.operations.isNullOrEmpty()) {
                            totalPages = operationsInfo.pagination.totalPages
                            currentPage = operationsInfo.pagination.currentPage
                        }
                    }
                }
            }
        }
    }
}
