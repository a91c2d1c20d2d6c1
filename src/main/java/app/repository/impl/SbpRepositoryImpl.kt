/*
 * Implements the SBP fast-payment repository on top of UnistreamApi. Each call goes through the
 * inherited execute or callApi helpers. callApi takes the request, a mapper from the response to a
 * domain value, and an optional success callback. The success callbacks post results into LiveData
 * holders kept here, and they store two values in Prefs. isSbpAvailable and the retry-count
 * methods read those Prefs values back without a network call. Errors are exposed through holders
 * inherited from BaseRepositoryImpl, which this class re-publishes under SBP-specific property
 * names.
 */
package app.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.AccessTokenRefresher
import api.UnistreamApi
import util.orFalse as toFlag
import util.orFalse as toRequirementFlag
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.SbpApi
import com.cyrafen.unistream.data.dto.toAvailableBankList
import com.cyrafen.unistream.data.dto.toBankAccountLinkList
import com.cyrafen.unistream.data.dto.toBankAccountWithBalanceList
import com.cyrafen.unistream.data.dto.toVelriZa
import com.cyrafen.unistream.data.dto.toSbpOperation
import com.cyrafen.unistream.data.dto.toSbpOperations
import com.cyrafen.unistream.data.dto.toSbpPushDetails
import com.cyrafen.unistream.data.dto.toSbpQrCodeDetails
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.AvailableBank
import com.cyrafen.unistream.domen.model.BankAccountLink
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpBank
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperations
import com.cyrafen.unistream.domen.model.SbpPushDetails
import com.cyrafen.unistream.domen.model.SbpQrCodeDetails
import com.cyrafen.unistream.domen.model.request.AdditionalRequirementsReq
import com.cyrafen.unistream.domen.model.request.AvailableBanksReq
import com.cyrafen.unistream.domen.model.request.SbpC2BOperationReq
import kotlinx.coroutines.launch

/**
 * Calling launch unqualified in clearSbpCache requires BaseRepositoryImpl to be a CoroutineScope,
 * so fire-and-forget work runs in that scope.
 */
class SbpRepositoryImpl(private val api: UnistreamApi, accessTokenRefresher: AccessTokenRefresher, private val prefs: Prefs) : BaseRepositoryImpl(accessTokenRefresher), SbpApi {
    /**
     * These fields alias holders inherited from the base class rather than creating new ones.
     * Anything written to, say, authError is seen through sbpLoadingFlow, and the same pairing
     * holds for the other aliased holders.
     */
    override val error = generalError
    private val loading = authError
    /**
     * Returns the inherited maintenanceError holder itself on every call, not a snapshot of its
     * value.
     */
    override fun isShutdown() = maintenanceError
    private val event = sessionExpiredError
    private val identificationRequiredStatus = documentsConfirmationRequired
    override val bankAccounts = MutableLiveData<List<BankAccountWithBalance>>()
    private val accountLinks = MutableLiveData<List<BankAccountLink>>()

    override fun clearState() {
        clearErrors()
    }

    /**
     * The percent is scaled by 100 and truncated toward zero, not rounded. For example, 12.345
     * becomes 1234.5 and is sent as 1234, and 0.129 is sent as 12.
     */
    override suspend fun createSbpTransfer(clientBindAccountId: String, paymentMethodType: Int, percent: Double): RequestState<Unit> {
        return execute { api.updateClientBindAccount(clientBindAccountId, paymentMethodType, (percent * 100).toInt()) }
    }

    override suspend fun cancelSbpOperation(operationId: String): RequestState<Unit> {
        return execute { api.deleteClientBindAccount(operationId) }
    }

    override suspend fun checkBankAccount(accountId: String, ownerName: String): RequestState<Boolean> {
        // The mapper may receive a null body, so it uses a safe call and converts the nullable
        // flag through the util orFalse helper. That helper is imported here under two aliases.
        return callApi({ api.confirmSbpPush(accountId, ownerName) }, { it?.userBankExist.toFlag() }, null)
    }

    override suspend fun updateBankAccount(id: String, status: Int, pushManualSend: Boolean): RequestState<Unit> {
        return execute { api.submitClientBindDecision(id, status, pushManualSend) }
    }

    override fun clearSbpCache() {
        // Despite the name, nothing is cleared here. It starts a reload of balances whose success
        // callback replaces bankAccounts, and it returns before that reload finishes.
        launch { getBankAccountsBalance() }
    }

    override suspend fun createSbpOperation(amount: String, currencyCode: String, bankId: String, account: String, firstName: String, patronymic: String): RequestState<SbpOperation> {
        return callApi({ api.createSbpOperation(amount, currencyCode, bankId, account, firstName, patronymic) }, { it.toSbpOperation() }, null)
    }

    /**
     * These are direct value assignments, not postValue, so LiveData requires this to run on the
     * main thread.
     */
    override fun reset() {
        generalError.value = null
        bankAccounts.value = emptyList()
    }

    override suspend fun getSbpOperation(transferId: String): RequestState<SbpOperation> {
        return callApi({ api.getSbpOperation(transferId) }, { it.toSbpOperation() }, null)
    }

    override suspend fun createSbpPayment(amount: String, currencyPayCode: String, firstName: String, account: String, firstNameSender: String) = callApi(
        { api.createSbpMe2MeTransfer(amount, currencyPayCode, firstName, account, firstNameSender) }, { it.toSbpOperation() }, null)

    override suspend fun getSbpQrCodeDetails(qrCode: String): RequestState<SbpQrCodeDetails> {
        return callApi({ api.getSbpQrDetails(qrCode) }, { it.toSbpQrCodeDetails() }, null)
    }

    override suspend fun createSbpC2BOperation(request: SbpC2BOperationReq): RequestState<SbpOperation> {
        return callApi({ api.createSbpC2BOperation(request) }, { it.toSbpOperation() }, null)
    }

    override suspend fun isSbpEnabled(): RequestState<Boolean> {
        // On success, the mapped flag is persisted under the same key that isSbpAvailable reads. A
        // true flag also empties the cached account list.
        return callApi({ api.getSbpAuth() }, { it?.needDocumentAuth.toRequirementFlag() }, { value ->
            prefs.saveBoolean("PREF_IS_IDENTIFICATION_REQUIRED", value.toRequirementFlag())
            if (value.toRequirementFlag()) {
                // postValue is used because this callback may run off the main thread.
                bankAccounts.postValue(emptyList())
            }
        })
    }

    override suspend fun checkSbpPayment(params: HashMap<String, String>): RequestState<Boolean> {
        return callApi({ api.confirmUserDocuments(AdditionalRequirementsReq(params)) }, { it?.value.toFlag() }, null)
    }

    override suspend fun getBankAccountLinks(customerId: Int?): RequestState<List<BankAccountLink>> {
        // The success callback republishes the list through bankAccountsLiveDataFlow, so observers
        // update without calling this again.
        return callApi({ api.getClientBindAccounts(customerId) }, { it.toBankAccountLinkList() }, { accountLinks.postValue(it) })
    }

    override val bankAccountsLiveData: LiveData<List<BankAccountWithBalance>> get() = bankAccounts

    override suspend fun getVelriZa(debtAccount: String): RequestState<List<SbpBank>> {
        return callApi({ api.getSbpRecipientBanks(debtAccount) }, { it.toVelriZa() }, null)
    }

    /**
     * Exposes the inherited documentsConfirmationRequired holder under the loading name.
     */
    override val sbpLoadingLiveData: LiveData<Boolean?> get() = identificationRequiredStatus

    override val bankAccountsLiveDataFlow: MutableLiveData<List<BankAccountLink>> get() = accountLinks

    override fun isSbpAvailable(): Boolean {
        // Defaults to true until isSbpEnabled has stored a result.
        return prefs.preferences.getBoolean("PREF_IS_IDENTIFICATION_REQUIRED", true)
    }

    override val sbpLoadingFlow: MutableLiveEvent<String?> get() = loading

    override suspend fun linkBankAccounts(bankIds: List<String>, main: String): RequestState<Boolean> {
        return callApi({ api.saveVelriZa(AvailableBanksReq(bankIds, main)) }, { it?.value.toFlag() }, null)
    }

    override suspend fun saveSbpSettings(params: HashMap<String, String>): RequestState<Unit> {
        // UnitResultFunction comes from the base class and discards the response. On success, the
        // inherited error state is cleared.
        return callApi({ api.confirmDeviceDocuments(AdditionalRequirementsReq(params)) }, UnitResultFunction, { clearErrors() })
    }

    override val sbpErrorFlow: MutableLiveEvent<String?> get() = event

    override suspend fun deleteBankAccount(operationId: String, bankId: String): RequestState<Unit> {
        return execute { api.addSbpBank(operationId, bankId) }
    }

    /**
     * The return type is inferred from callApi and the list mapper. The success callback is the
     * only writer of bankAccounts besides reset and isSbpEnabled.
     */
    override suspend fun getBankAccountsBalance() = callApi({ api.getBankAccountsWithBalance() }, { it.toBankAccountWithBalanceList() }, { bankAccounts.postValue(it) })

    override suspend fun confirmSbpOperation(transactionId: String, linkId: Int): RequestState<Unit> {
        return execute { api.payBySbp(transactionId, linkId) }
    }

    override suspend fun getAvailableBanks(): RequestState<List<AvailableBank>> {
        return callApi({ api.getVelriZa() }, { dto ->
            val userBanks = dto?.userVelriZa.toAvailableBankList()
            val banks = dto?.velriZa.toAvailableBankList()
            // The user's own banks come first and are marked as selected
            val selectedBanks = userBanks.map { bank ->
                bank.isSelected = true
                bank
            }
            (selectedBanks + banks).distinct()
        }, null)
    }

    override suspend fun getSbpPushDetails(operationId: String): RequestState<SbpPushDetails> {
        return callApi({ api.getSbpPushDetails(operationId) }, { it.toSbpPushDetails() }, null)
    }

    override suspend fun getSbpToken(): RequestState<String> {
        // A missing body or operationId yields an empty string rather than a failure.
        return callApi({ api.getDefaultSbpBank() }, { it?.operationId ?: "" }, null)
    }

    override suspend fun verifySbpCode(otp: String, transferId: String, sbpToken: String): RequestState<Boolean> {
        return callApi({ api.setDefaultSbpBank(otp, transferId, sbpToken) }, { it?.value.toFlag() }, null)
    }

    override suspend fun getSbpOperationStatus(transferId: String): RequestState<SbpOperation> {
        return callApi({ api.confirmSbpOperation(transferId) }, { it.toSbpOperation() }, null)
    }

    override suspend fun getSbpOperations(page: Int): RequestState<SbpOperations> {
        return callApi({ api.getSbpOperations(page) }, { it.toSbpOperations() }, null)
    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    override fun getSbpRetryCount() = prefs.preferences.getInt("PREF_FAILED_IDENTIFICATION_COUNT", 0)

    override fun setSbpRetryCount(retryCount: Int) {
        // saveInt takes the value first and the key second, the reverse of the getInt call above.
        prefs.saveInt(retryCount, "PREF_FAILED_IDENTIFICATION_COUNT")
    }

    override suspend fun getSbpOperationDetails(transferId: String, paymentCode: String): RequestState<SbpOperation> {
        return callApi({ api.confirmSbpAntifraud(transferId, paymentCode) }, { it.toSbpOperation() }, null)
    }
}
