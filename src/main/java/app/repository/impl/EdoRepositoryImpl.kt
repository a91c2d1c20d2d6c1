package app.repository.impl

import api.AccessTokenRefresher
import api.EdoApi
import app.core.support.RequestState
import app.payments.TransferConfirmApi

internal class EdoRepositoryImpl(
    private val api: EdoApi,
    accessTokenRefresher: AccessTokenRefresher
) : BaseRepositoryImpl(accessTokenRefresher), TransferConfirmApi {

    /**
     * Same event instance as generalError, so clearState and handleError posts reach
     * TransferConfirmApi observers.
     */
    override val error = generalError // alias

    /**
     * Each operation discards the body; success yields a Unit-typed value.
     */
    override suspend fun rejectCashierOperation(txnId: String): RequestState<Unit?> = execute {
        api.deleteCashierOperation(txnId)
    }

    override suspend fun confirmOperation(code: String, txnId: String): RequestState<Unit?> = execute {
        api.confirmCashierOperationSms(txnId, code)
    }

    override suspend fun initOperationConfirmation(txnId: String): RequestState<Unit?> = execute {
        api.sendCashierOperationSms(txnId)
    }

    override fun clearState() { clearErrors() }
}
