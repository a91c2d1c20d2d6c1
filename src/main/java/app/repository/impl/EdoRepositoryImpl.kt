/*
 * Implements TransferConfirmApi for cashier operations by passing three UnistreamApi calls to
 * execute. Each call returns RequestState<Unit>, and its errors are handled by the base class. The
 * error stream is the base generalError, and both clearState and reset clear every error event.
 */
package app.repository.impl

import api.AccessTokenRefresher
import api.UnistreamApi
import app.core.support.RequestState
import app.payments.TransferConfirmApi

class EdoRepositoryImpl(
    private val api: UnistreamApi,
    accessTokenRefresher: AccessTokenRefresher
) : BaseRepositoryImpl(accessTokenRefresher), TransferConfirmApi {

    override val error = generalError

    override suspend fun rejectCashierOperation(txnId: String): RequestState<Unit> = execute {
        api.deleteCashierOperation(txnId)
    }

    override suspend fun submitTransfer(code: String, txnId: String): RequestState<Unit> = execute {
        api.confirmCashierOperationSms(txnId, code)
    }

    override suspend fun requestCode(txnId: String): RequestState<Unit> = execute {
        api.sendCashierOperationSms(txnId)
    }

    override fun clearState() { clearErrors() }

    override fun reset() { clearErrors() }
}
