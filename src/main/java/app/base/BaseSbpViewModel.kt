/*
 * Polls the SBP API for an operation's state and hands each result either to an error path or to
 * the caller's check. It calls poll with 23 and 5000 as its times and period.
 */
package app.base

import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState

open class BaseSbpViewModel: BaseViewModel() {

    suspend fun checkOperationsStatus(operation: SbpOperation,
                                                check: suspend (SbpOperation?) -> Boolean
    ) =
        poll(
            times = 23,
            period = 5000,
            call = { sbpApi.getSbpOperation(operation.id) },
            condition = {
                if (it.value?.error != null) {
                    // A rejected operation posts an empty error text; any other failed result
                    // posts the error's own message, and both return false to poll.
                    val isRejected = it.value?.state == SbpOperationState.REJECTED
                    errorEvent.postValue(if (isRejected) "" else it.value?.error?.message)
                    false
                } else check(it.value)
            }
        )
}
