/*
 * Loads the bank accounts with balances and the QR code details for accountNumber in parallel when
 * the view model is created, then stores both in the UI state with the first account preselected.
 * An empty accountNumber, a failed request or an empty account list sets linkSuccess to false
 * instead. selectAccount changes the chosen account, and linkAccount hands off to link, which
 * reads that selection.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.main

import androidx.lifecycle.map
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpQrCodeDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.core.support.MutableLiveEvent
import app.core.support.ObservableState
import app.core.support.RequestState

class LinkAccountViewModel(val accountNumber: String) : BaseViewModel() {

    /**
     * False when there is no user (null), otherwise the user's flag; recomputed on each
     * userLiveData change.
     */
    val agreeToProcessing =
        userRepository().userLiveData().map { user -> user != null && user.agreeToProcessing }

    val mutableUiState = ObservableState { LinkAccountUiState() }
    val uiState = mutableUiState

    val mutableLinkSuccess = MutableLiveEvent<Boolean>()
    val linkSuccess = mutableLinkSuccess

    val mutableRedirectUrl = MutableLiveEvent<String>()
    val redirectUrl = mutableRedirectUrl

    init {
        launch {
            if (accountNumber.isEmpty()) {
                mutableLinkSuccess.value = false
                return@launch
            }
            mutableLoading.value = true
            // Both requests run at the same time, and awaitAll keeps list order, so index 0 holds
            // the balances and index 1 the QR details, which the casts below rely on.
            val deferredList = listOf(
                async { sbpApi().getBankAccountsBalance() },
                async { sbpApi().getSbpQrCodeDetails(accountNumber) },
            ).awaitAll()
            mutableLoading.value = false
            // Fails when either request failed or no accounts came back
            if (deferredList.any { it is RequestState.TitleAndDescription } || (deferredList[0].value as List<*>).isEmpty()) {
                mutableLinkSuccess.value = false
                return@launch
            }
            mutableUiState.updateWith { state ->
                state?.accounts = deferredList[0].value as List<BankAccountWithBalance>
                state?.qrCodeDetails = deferredList[1].value as SbpQrCodeDetails
                // The account list was checked as non-empty above, so first() has an element to
                // return.
                state?.selectedAccount = state?.accounts?.first()
            }
        }
    }

    fun selectAccount(account: BankAccountWithBalance) = mutableUiState.updateWith(SelectAccountUpdate(account))

    /** Links the chosen account and reports the outcome through linkSuccess. */
    fun linkAccount() = link(true)

    data class LinkAccountUiState(
        var accounts: List<BankAccountWithBalance>? = null,

        var qrCodeDetails: SbpQrCodeDetails? = null,

        var selectedAccount: BankAccountWithBalance? = null
    )
}
