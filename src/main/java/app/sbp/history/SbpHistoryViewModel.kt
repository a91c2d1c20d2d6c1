/*
 * Loads SBP operation history page by page and exposes the kept operations as one growing list.
 * The init block requests a page when paging state allows it, and handlePage clears the loading
 * flags, takes the next and total pages from the response and appends the filtered operations.
 */
package app.sbp.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.RequestState
import util.orZero
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.domen.model.SbpOperations

class SbpHistoryViewModel : BaseViewModel() {

    val operationsLive = MutableLiveData<List<SbpOperation>>()
    val operations: LiveData<List<SbpOperation>> get() = operationsLive

    var currentPage = 1
    var lastPage = 1
    var pageLoading = false

    init {
        launch {
            // currentPage becomes 0 when the response has no nextPage, which stops loading, as
            // does passing lastPage or a request in flight.
            if (currentPage == 0 || currentPage > lastPage || pageLoading) {
                return@launch
            }
            // True when the list holds at most one item; before any load the size is 0, so 0 >= -1
            // and the first page is fetched.
            val isLastElementVisible = 0 >= operations.value?.size.orZero() - 1
            if (isLastElementVisible) {
                mutableLoading.value = true
                pageLoading = true
                handlePage(sbpApi().getSbpOperations(currentPage))
            }
        }
    }

    internal fun handlePage(result: RequestState<SbpOperations>) {
        pageLoading = false
        mutableLoading.value = false
        val operations = if (result is RequestState.ValueWithUrl) result.value else null
        if (operations != null) {
            // nextPage 2 and totalPages 5 set currentPage 2 and lastPage 5; a failed result leaves
            // counters and list unchanged.
            currentPage = operations.pagination?.nextPage.orZero()
            lastPage = operations.pagination?.totalPages.orZero()
            val prevOperations = this.operations.value.orEmpty()
            // Operations in other states are dropped.
            val newOperations = operations.operations?.filter {
                it.state == SbpOperationState.COMPLETED ||
                        it.state == SbpOperationState.RECEIVED ||
                        it.state == SbpOperationState.CONFIRMED ||
                        it.state == SbpOperationState.REJECTED ||
                        it.state == SbpOperationState.ACCEPTED
            }.orEmpty()
            operationsLive.value = prevOperations + newOperations
        }
    }
}
