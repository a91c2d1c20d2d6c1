package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import android.content.Context
import androidx.lifecycle.map

import app.base.BaseSbpViewModel
import app.base.async
import app.base.launch
import app.navigation.qrpayment.ConfirmedCheckCoroutine
import app.navigation.qrpayment.ProceedOperationCoroutine
import util.orZero as toAmount
import app.core.support.MutableLiveEvent
import app.core.support.ObservableState
import app.core.support.RequestState

import com.cyrafen.unistream.domen.model.AvailableBank
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpQrCodeDetails
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

import kotlinx.coroutines.awaitAll
import com.cyrafen.unistream.R
import config.LocalConfig
import org.koin.core.component.get

class QrCodePaymentViewModel(private val args: SbpTransferArgs) : BaseSbpViewModel() {

    private val uiStateHolder = ObservableState { QrCodePaymentUiState() }
    val uiState = uiStateHolder

    val agreeToProcessing = userRepository().userLiveData().map { it?.agreeToProcessing ?: false }

    /** The app's own settings; an empty support phone resource means the app has no support line. */
    val stateLocalConfig: LocalConfig?
        get() = LocalConfig(get<Context>().getString(R.string.support_phone).ifEmpty { null })

    val closeRequests = MutableLiveEvent<Unit>()
    val closeEvents = closeRequests

    private val operationSource = MutableLiveEvent<SbpOperation>()
    val operationEvents = operationSource

    // The names the screen and its helpers use for the state, consent and operation streams.
    val uiEvents = uiStateHolder
    val conditionsAccepted = agreeToProcessing
    val operationEvent = operationSource
    val transferArgs get() = args

    /** The operation that did not reach ACCEPTED; the screen then opens the failed screen. */
    val failureEvent = MutableLiveEvent<SbpOperation>()

    /** Pays with the current state (see CreatePaymentContinuation). */
    fun createPayment() {
        launch(this) { CreatePaymentContinuation(this@QrCodePaymentViewModel)(this) }
    }

    /** Goes on with an operation the antifraud confirmation screen gave back. */
    fun proceedOperation(operation: SbpOperation) {
        launch(this) { ProceedOperationCoroutine(this@QrCodePaymentViewModel, operation)() }
    }

    suspend fun proceedTransfer(operation: SbpOperation) = checkOperation(operation)

    suspend fun waitForAcceptedOperation(operation: SbpOperation) = checkOperation(operation)

    private suspend fun checkOperation(operation: SbpOperation) {
        val status = sbpApi().getSbpOperationStatus(operation.id)
        val statusValue = status.value
        // A follow-up check runs only for a ValueWithUrl with a value; any other status emits the
        // original operation unchanged.
        if (status is RequestState.ValueWithUrl && statusValue != null) {
            val response = checkOperationsStatus(statusValue as SbpOperation, ConfirmedCheckCoroutine())
            // Falls back to the first status when the follow-up check yields nothing
            operationSource.value = response?.value as SbpOperation? ?: status.value as SbpOperation
            return
        }
        operationSource.value = operation
    }

    data class QrCodePaymentUiState(
        var accounts: List<BankAccountWithBalance>? = null,
        var qrCodeDetails: SbpQrCodeDetails? = null,
        var recipientBank: AvailableBank? = null,
        var selectedAccount: BankAccountWithBalance? = null,
        var amount: Double? = null,
        var currencyCode: String? = null
    ) {
        // The names the screen and the payment job use: the chosen account is also the balance
        // paid from.
        var account by this::selectedAccount
        var balance by this::selectedAccount
        var bank by this::recipientBank
        var qrDetails by this::qrCodeDetails
        var comment: String? = null
    }

    /**
     * Inclusive on both ends, so 0.0 and 600000.0 are in range.
     */
    val amountRange = 0.0..600_000.0

    init {
        // Loads accounts, QR code details and banks in parallel; any failure closes the screen
        launch(this) {
            if (args.qrCodePaymentData?.id.isNullOrEmpty()) {
                closeRequests.value = Unit
                return@launch
            }
            mutableLoading.value = true
            val deferreds = listOf(
                async(this) { sbpApi().getBankAccountsBalance() },
                async(this) { sbpApi().getSbpQrCodeDetails(args.qrCodePaymentData?.id ?: "") },
                async(this) { sbpApi().getAvailableBanks() }
            )
            val results = deferreds.awaitAll()
            // Loading is cleared before the alert check, so it resets on both the close and
            // success paths.
            mutableLoading.value = false
            // Only TitleAndDescription (error) results abort; every other state goes on to the casts below.
            if (results.any { it is RequestState.TitleAndDescription }) {
                closeRequests.value = Unit
                return@launch
            }
            uiStateHolder.updateWith {
                // Indices follow the order of the deferreds list: accounts, QR code details,
                // banks.
                it?.accounts = results[0].value as List<BankAccountWithBalance>
                // The details are also written back into args.
                it?.qrCodeDetails = (results[1].value as SbpQrCodeDetails)
                    .also { qrCode ->
                        args.qrCodeDetails = qrCode
                    }
                // When no bank's memberId matches the QR code's, the screen closes and the update
                // stops here, so selectedAccount, amount and currencyCode stay null.
                it?.recipientBank = (results[2].value as List<AvailableBank>).find { bank ->
                    bank.memberId == it?.qrCodeDetails?.memberId
                } ?: run {
                    closeRequests.value = Unit
                    return@updateWith
                }
                // The first account is preselected; an empty list leaves it null.
                it?.selectedAccount = it?.accounts?.firstOrNull()
                it?.amount = it?.qrCodeDetails?.amount.toAmount()
                // An empty currency falls back to RUB, the same as a null one.
                it?.currencyCode = it?.qrCodeDetails?.currency
                    ?.takeIf { currency -> currency.isNotEmpty() }
                    ?: "RUB"
            }
        }
    }
}
