/*
 * Declares the Sbp calls: linking, checking, updating and deleting bank accounts, creating,
 * confirming, checking and cancelling Sbp operations and payments, and reading push and QR-code
 * details. Each server call suspends and returns a RequestState, while progress and error text
 * also go out as one-shot events on sbpLoadingFlow, sbpErrorFlow and error. Accounts are held in
 * two forms: bankAccountsLiveDataFlow holds account links, and bankAccountsLiveData holds accounts
 * with balances, with accounts only another name for it. Like the other Api interfaces it extends
 * Resettable, and it keeps a retry counter behind a getter and setter pair.
 */
package app.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyrafen.unistream.domen.model.AvailableBank
import com.cyrafen.unistream.domen.model.BankAccountLink
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpBank
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperations
import com.cyrafen.unistream.domen.model.SbpPushDetails
import com.cyrafen.unistream.domen.model.SbpQrCodeDetails
import com.cyrafen.unistream.domen.model.request.SbpC2BOperationReq

import app.core.support.MutableLiveEvent
import app.core.support.RequestState

import java.util.HashMap

import kotlin.Unit

interface SbpApi : Resettable {
    /**
     * Exposed as MutableLiveData, so code outside the implementation can write account links into
     * it as well as observe them.
     */
    val bankAccountsLiveDataFlow: MutableLiveData<List<BankAccountLink>>
    val bankAccountsLiveData: LiveData<List<BankAccountWithBalance>>
    val sbpLoadingLiveData: LiveData<Boolean?>
    /** The card accounts under the names the view models use. */
    val accounts: LiveData<List<BankAccountWithBalance>> get() = bankAccountsLiveData
    /**
     * Declared apart from bankAccountsLiveData, and nothing here ties the two, so an
     * implementation may give the same holder or a different one.
     */
    val bankAccounts: LiveData<List<BankAccountWithBalance>>

    val error: MutableLiveEvent<String?>
    val sbpLoadingFlow: MutableLiveEvent<String?>
    val sbpErrorFlow: MutableLiveEvent<String?>

    fun isShutdown(): MutableLiveEvent<String?>

    fun clearSbpCache()
    fun isSbpAvailable(): Boolean

    suspend fun getSbpToken(): RequestState<String>
    suspend fun getSbpOperation(id: String): RequestState<SbpOperation>
    suspend fun getSbpOperationStatus(orderId: String): RequestState<SbpOperation>
    /**
     * The amount is a Double here, but createSbpOperation and createSbpPayment take amounts as
     * Strings, so each caller converts the amount to the type its call declares.
     */
    suspend fun createSbpTransfer(operationId: String, fromBankAccountId: Int, amount: Double): RequestState<Unit>

    suspend fun deleteBankAccount(id: String, currency: String): RequestState<Unit>
    suspend fun updateBankAccount(id: String, balanceId: Int, isEnabled: Boolean): RequestState<Unit>
    suspend fun checkBankAccount(currency: String, id: String): RequestState<Boolean>
    suspend fun getBankAccountLinks(currencyId: Int?): RequestState<List<BankAccountLink>>
    /**
     * Takes the concrete java.util.HashMap rather than Map, so callers must build that type.
     */
    suspend fun saveSbpSettings(settings: HashMap<String, String>): RequestState<Unit>
    suspend fun getBankAccountsBalance(): RequestState<List<BankAccountWithBalance>>
    suspend fun getAvailableBanks(): RequestState<List<AvailableBank>>
    suspend fun getSbpOperationDetails(currency: String, id: String): RequestState<SbpOperation>
    suspend fun getSbpOperations(page: Int): RequestState<SbpOperations>
    suspend fun confirmSbpOperation(id: String, type: Int): RequestState<Unit>
    suspend fun isSbpEnabled(): RequestState<Boolean>
    suspend fun createSbpOperation(phone: String, currency: String, bankAccountId: String, amount: String, sender: String, destination: String): RequestState<SbpOperation>
    suspend fun verifySbpCode(bankName: String, token: String, payload: String): RequestState<Boolean>
    suspend fun getVelriZa(paymentId: String): RequestState<List<SbpBank>>
    suspend fun createSbpPayment(paymentId: String, bankAccountId: String, sumInAccountCurrency: String, type: String, service: String): RequestState<SbpOperation>
    suspend fun checkSbpPayment(query: HashMap<String, String>): RequestState<Boolean>
    suspend fun linkBankAccounts(banksList: List<String>, paymentId: String): RequestState<Boolean>
    suspend fun getSbpPushDetails(id: String): RequestState<SbpPushDetails>
    suspend fun getSbpQrCodeDetails(id: String): RequestState<SbpQrCodeDetails>
    suspend fun createSbpC2BOperation(request: SbpC2BOperationReq): RequestState<SbpOperation>
    suspend fun cancelSbpOperation(id: String): RequestState<Unit>

    /**
     * This counter is read and written through a getter and setter pair, as in OperationOrdersApi,
     * and no limit is set on it here.
     */
    fun getSbpRetryCount(): Int
    fun setSbpRetryCount(count: Int)
}
