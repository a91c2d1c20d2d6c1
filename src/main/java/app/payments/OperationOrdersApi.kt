/*
 * Declares the server calls for transfer orders: creating each kind of order from its request
 * object, reading, confirming and cancelling orders and operations, and reading their status. Each
 * call suspends and returns a RequestState holding the result, and loading and error text also go
 * out as one-shot events on ordersLoadingFlow and ordersErrorFlow. Through Resettable, an
 * implementation must also supply reset and clearState, and clear calls reset. The attempt counter
 * lives behind getOrderAttempts and setOrderAttempts, and ordersRetryCount only forwards to them,
 * so both ways of reaching it share one value.
 */
package app.payments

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

import app.core.support.MutableLiveEvent
import app.core.support.RequestState

import kotlin.Unit

interface OperationOrdersApi : Resettable {
    val ordersLoadingFlow: MutableLiveEvent<String?>
    val ordersErrorFlow: MutableLiveEvent<String?>

    /**
     * The same signature appears in AppApi and SbpApi, so one class can implement all three
     * interfaces with a single isShutdown.
     */
    fun isShutdown(): MutableLiveEvent<String?>

    /**
     * Nothing here bounds the count, so a caller that increments it must check any limit itself.
     */
    fun getOrderAttempts(): Int
    fun setOrderAttempts(count: Int)
    /** The attempt counter as a property. */
    var ordersRetryCount: Int
        get() = getOrderAttempts()
        set(value) = setOrderAttempts(value)

    /**
     * All five parameters are Strings, so passing them by name avoids swapping them.
     */
    suspend fun editOperation(country: String, amount: String, fee: String, type: String, currency: String): RequestState<Operation>
    suspend fun getOperationDetails(currency: String, id: String): RequestState<Operation>
    suspend fun confirmOperation(id: String, type: String): RequestState<Operation>
    suspend fun getOperationStatus(currency: String, id: String): RequestState<Operation>
    /**
     * The create calls differ in what they give back: some give an OperationOrder and others an
     * Operation, so each caller must read the type its call declares.
     */
    suspend fun createCardToCash(request: CardToCashReq): RequestState<OperationOrder>
    suspend fun createCardReplenishment(request: UnistreamCardReplenishmentReq): RequestState<Operation>
    suspend fun createCardToCard(request: CardToCardReq): RequestState<OperationOrder>
    suspend fun createPhoneTransfer(request: PhoneTransferReq): RequestState<Operation>
    suspend fun createAlfaparcelOrder(request: AlfaparcelReq): RequestState<OperationOrder>
    suspend fun createSepaOrder(request: SepaReq): RequestState<OperationOrder>
    suspend fun createBankDeposit(request: BankDepositReq): RequestState<OperationOrder>
    suspend fun createCreditPayment(request: CreditPaymentReq): RequestState<Operation>
    suspend fun createUnistreamCardToCash(request: UnistreamCardToCashReq): RequestState<Operation>
    suspend fun getG3Status(iin: String): RequestState<G3Status>
    suspend fun getOrderStatus(id: String): RequestState<OperationOrder>
    suspend fun cancelOrder(id: String): RequestState<Unit>
}
