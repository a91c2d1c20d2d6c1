/*
 * Declares three suspend calls keyed by an operation id: requesting a code, submitting it and
 * rejecting, each returning a RequestState.
 */
package app.payments

import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import kotlin.Unit

interface TransferConfirmApi : Resettable {
    val error: MutableLiveEvent<String?>

    suspend fun rejectCashierOperation(id: String): RequestState<Unit>
    suspend fun submitTransfer(code: String, id: String): RequestState<Unit>
    suspend fun requestCode(id: String): RequestState<Unit>
}
