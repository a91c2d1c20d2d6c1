package app.repository.impl

import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import api.AccessTokenRefresher
import api.UnistreamApi
import com.cyrafen.unistream.data.dto.toOperation
import com.cyrafen.unistream.data.dto.toOperationOrder
import com.cyrafen.unistream.data.dto.toG3Status
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.G3Status
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationOrder
import com.cyrafen.unistream.domen.model.request.AlfaparcelReq
import com.cyrafen.unistream.domen.model.request.BankDepositReq
import com.cyrafen.unistream.domen.model.request.CardToCardReq
import com.cyrafen.unistream.domen.model.request.CardToCashReq
import com.cyrafen.unistream.domen.model.request.CreditPaymentReq
import com.cyrafen.unistream.domen.model.request.PhoneTransferReq
import com.cyrafen.unistream.domen.model.request.SepaReq
import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq
import com.cyrafen.unistream.domen.model.request.UnistreamCardToCashReq

/**
 * Each call is wrapped in the base class's execute, with a second lambda that maps the response to
 * a domain model. The access token refresher is only handed to BaseRepository and is not kept
 * here.
 */
class TransferRepositoryImpl(
    private val api: UnistreamApi,
    accessTokenRefresher: AccessTokenRefresher,
    private val prefs: Prefs
) : BaseRepository(accessTokenRefresher), OperationOrdersApi {

    /**
     * The shutdown event is the base class's maintenanceError, so whoever observes it receives
     * exactly what is posted to that field.
     */
    override fun isShutdown(): MutableLiveEvent<Unit> = maintenanceError
    override fun getOrdersLoadingFlow(): MutableLiveEvent<Unit> = authError
    override fun getOrdersErrorFlow(): MutableLiveEvent<Unit> = sessionExpiredError

    /**
     * The setter and the getter must use the same key string, or saved counts would never be read
     * back.
     */
    override fun setOrdersRetryCount(retryCount: Int) = prefs.saveInt(retryCount, "PREF_SUCCESS_TRANSFER_COUNT")
    /**
     * Returns 0 when nothing has been saved under the key yet.
     */
    override fun getOrdersRetryCount(): Int = prefs.sharedPreferences.getInt("PREF_SUCCESS_TRANSFER_COUNT", 0)

    /**
     * Resetting writes 0 under the same key, so the next read matches a count that was never
     * saved.
     */
    override fun reset() = setOrdersRetryCount(0)

    /**
     * The first argument to each api call is a fixed string chosen per endpoint. It is not shared,
     * so changing it for one call leaves the others as they are.
     */
    override suspend fun getOperationG3Status(operationId: String): RequestState<G3Status> = execute({ api.getG3Status("5", operationId) }, { it.toG3Status() }, null)

    override suspend fun editOperation(transactionId: String,
                                     countryCode: String,
                                     cityId: String,
                                     subdivisionCode: String,
                                     agentId: String): RequestState<Operation> = execute({ api.updateOperation("5",
                                                                                                                                    transactionId = transactionId,
                                                                                                                                    countryCode = countryCode,
                                                                                                                                    cityId = cityId,
                                                                                                                                    subdivisionCode = subdivisionCode,
                                                                                                                                    agentId = agentId) }, { it.toOperation() }, null)


    override suspend fun confirmCardPayoutTransfer(transactionId: String, otpCode: String) = execute({ api.confirmCardPayoutTransfer(transactionId = transactionId, otpCode = otpCode) }, { it.toOperation() }, null)

    override suspend fun confirmUnistreamCardToCashOperation(transactionId: String, otpCode: String) = execute({ api.confirmCardToCashTransfer(transactionId = transactionId, otpCode = otpCode) }, { it.toOperation() }, null)

    override suspend fun createCardPayoutTransfer(model: UnistreamCardReplenishmentReq): RequestState<Operation> = execute({ api.createCardPayoutTransfer(model) }, { it.toOperation() }, null)

    override suspend fun createAlfaparcelOperation(model: AlfaparcelReq): RequestState<OperationOrder> = execute({ api.createAlfaparcelDeposit("3", model = model) }, { it.toOperationOrder() }, null)

    override suspend fun createCardToCardOperation(model: CardToCardReq): RequestState<OperationOrder> = execute({ api.createCardToCardOperation("3", model = model) }, { it.toOperationOrder() }, null)

    /**
     * There is no mapper here, so the result is RequestState<Unit> and the response body is not
     * converted.
     */
    override suspend fun setVirtualCardCodeWord(operationId: String): RequestState<Unit> = execute({ api.addBankAccount(operationId = operationId) })

    /**
     * Both ids are passed as named arguments, so their order in the api signature does not matter.
     */
    override suspend fun getOperationStatus(operationId: String, orderId: String) = execute({ api.getOperation("2", operationId = operationId, orderId = orderId) }, { it.toOperation() }, null)

    override suspend fun payOperation(orderId: String) = execute({ api.createB2pOrder(operationId = orderId) }, { it.toOperationOrder() }, null)

    override suspend fun createPhoneTransfer(model: PhoneTransferReq): RequestState<Operation> = execute({ api.createPhoneTransfer(model) }, { it.toOperation() }, null)

    override suspend fun createBankDepositOperation(model: BankDepositReq): RequestState<OperationOrder> = execute({ api.createBankDeposit("3", model = model) }, { it.toOperationOrder() }, null)

    override suspend fun createCardToCashOperation(model: CardToCashReq): RequestState<OperationOrder> = execute({ api.createCardToCashOperation("3", model = model) }, { it.toOperationOrder() }, null)

    override suspend fun createSepaOperation(model: SepaReq): RequestState<OperationOrder> = execute({ api.createSepaTransfer("3", model) }, { it.toOperationOrder() }, null)

    override suspend fun createUnistreamCardToCashOperation(model: UnistreamCardToCashReq): RequestState<Operation> = execute({ api.createUnistreamCardToCashTransfer("3", model) }, { it.toOperation() }, null)

    override suspend fun createCreditPaymentOperation(model: CreditPaymentReq): RequestState<Operation> = execute({ api.createUniversalLoanRepayment("2", model = model) }, { it.toOperation() }, null)
}
