/*
 * Implements the operation-orders interface by forwarding each transfer, status and confirmation
 * request to UnistreamApi through the base class's wrappers. Responses are mapped to Operation,
 * OperationOrder or G3Status models. The three event properties hand out the base class's own
 * maintenance, auth and session-expiry events under the interface's names, so observers see
 * whatever the base class posts to them. One counter is kept in Prefs under a single key, and
 * reset writes zero to it.
 */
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
 * Each call is wrapped in the base class's callApi, with a second lambda that maps the response to
 * a domain model. The access token refresher is only handed to BaseRepository and is not kept
 * here.
 */
class TransferRepositoryImpl(
    val api: UnistreamApi,
    accessTokenRefresher: AccessTokenRefresher,
    private val prefs: Prefs
) : BaseRepositoryImpl(accessTokenRefresher), OperationOrdersApi {

    /**
     * Returns the base class's maintenanceError event object itself, so anything observing the
     * result receives what the base class posts to that field.
     */
    override fun isShutdown(): MutableLiveEvent<String?> = maintenanceError
    /**
     * As a getter, this reads authError on every access and so follows the base field even if it
     * is reassigned; the same holds for sessionExpiredError below.
     */
    override val ordersLoadingFlow: MutableLiveEvent<String?> get() = authError
    override val ordersErrorFlow: MutableLiveEvent<String?> get() = sessionExpiredError

    /**
     * Writes through Prefs under the same key that getOrderAttempts reads, so the two key strings
     * must change together.
     */
    override fun setOrderAttempts(retryCount: Int) = prefs.saveInt(retryCount, "PREF_SUCCESS_TRANSFER_COUNT")
    /**
     * Reads the SharedPreferences directly with a default of 0, so a key that was never written
     * and a count that was reset both return 0.
     */
    override fun getOrderAttempts(): Int = prefs.preferences.getInt("PREF_SUCCESS_TRANSFER_COUNT", 0)

    /**
     * Resetting is just storing 0 through setOrderAttempts, so it goes through the same Prefs
     * write path.
     */
    override fun reset() = setOrderAttempts(0)

    /**
     * Delegates to the base class, which owns the error events exposed above.
     */
    override fun clearState() = clearErrors()

    override suspend fun getG3Status(operationId: String): RequestState<G3Status> = callApi({ api.getG3Status("5", operationId) }, { toG3Status(it) }, null)

    /**
     * All five ids are Strings and are passed to updateOperation positionally in declared order,
     * so reordering parameters here would silently shift values without a compile error.
     */
    override suspend fun editOperation(transactionId: String,
                                     countryCode: String,
                                     cityId: String,
                                     subdivisionCode: String,
                                     agentId: String): RequestState<Operation> = callApi({ api.updateOperation("5",
                                                                                                                                    transactionId,
                                                                                                                                    countryCode,
                                                                                                                                    cityId,
                                                                                                                                    subdivisionCode,
                                                                                                                                    agentId) }, { it.toOperation() }, null)


    override suspend fun confirmOperation(transactionId: String, otpCode: String) = callApi({ api.confirmCardPayoutTransfer(transactionId, otpCode) }, { it.toOperation() }, null)

    /**
     * The result comes from api.confirmCardToCashTransfer with the OTP, mapped to Operation.
     */
    override suspend fun getOperationDetails(transactionId: String, otpCode: String) = callApi({ api.confirmCardToCashTransfer(transactionId, otpCode) }, { it.toOperation() }, null)

    override suspend fun createCardReplenishment(model: UnistreamCardReplenishmentReq): RequestState<Operation> = callApi({ api.createCardPayoutTransfer(model) }, { it.toOperation() }, null)

    override suspend fun createAlfaparcelOrder(model: AlfaparcelReq): RequestState<OperationOrder> = callApi({ api.createAlfaparcelDeposit("3", model) }, { it.toOperationOrder() }, null)

    override suspend fun createCardToCard(model: CardToCardReq): RequestState<OperationOrder> = callApi({ api.createCardToCardOperation("3", model) }, { it.toOperationOrder() }, null)

    /**
     * Uses execute with no mapper, so the result only carries success or failure as
     * RequestState<Unit>.
     */
    override suspend fun cancelOrder(operationId: String): RequestState<Unit> = execute({ api.addBankAccount(operationId) })

    /**
     * Both ids are passed straight to api.getOperation after the literal first argument.
     */
    override suspend fun getOperationStatus(operationId: String, orderId: String) = callApi({ api.getOperation("2", operationId, orderId) }, { it.toOperation() }, null)

    /**
     * The order id is passed by name into the API's operationId parameter, so this call does not
     * depend on that parameter's position.
     */
    override suspend fun getOrderStatus(orderId: String) = callApi({ api.createB2pOrder(operationId = orderId) }, { it.toOperationOrder() }, null)

    /**
     * Unlike the other create calls, this one passes only the request model, with no literal first
     * argument.
     */
    override suspend fun createPhoneTransfer(model: PhoneTransferReq): RequestState<Operation> = callApi({ api.createPhoneTransfer(model) }, { it.toOperation() }, null)

    override suspend fun createBankDeposit(model: BankDepositReq): RequestState<OperationOrder> = callApi({ api.createBankDeposit("3", model) }, { it.toOperationOrder() }, null)

    override suspend fun createCardToCash(model: CardToCashReq): RequestState<OperationOrder> = callApi({ api.createCardToCashOperation("3", model) }, { it.toOperationOrder() }, null)

    override suspend fun createSepaOrder(model: SepaReq): RequestState<OperationOrder> = callApi({ api.createSepaTransfer("3", model) }, { it.toOperationOrder() }, null)

    override suspend fun createUnistreamCardToCash(model: UnistreamCardToCashReq): RequestState<Operation> = callApi({ api.createUnistreamCardToCashTransfer("3", model) }, { it.toOperation() }, null)

    /**
     * Each declared return type must match its mapper: toOperation gives RequestState<Operation>,
     * toOperationOrder gives RequestState<OperationOrder>.
     */
    override suspend fun createCreditPayment(model: CreditPaymentReq): RequestState<Operation> = callApi({ api.createUniversalLoanRepayment("2", model) }, { it.toOperation() }, null)
}
