/*
 * Links a chosen bank account to an SBP QR payment. Accounts are read once from the loaded list
 * with a default preselected. link sends the QR id, account id and check flag, then emits either
 * the payment result or the QR's redirect URL.
 */
package app.sbp

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import lists.selectDefaultAccount
import util.orZero as toIntOrZero
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

class SbpTransferViewModel(val args: SbpTransferArgs) : BaseViewModel() {

    /**
     * This is false when the user or its flag is null.
     */
    val agreeToProcessing: LiveData<Boolean> = appApi().userFlow.map { it?.agreeToProcessing == true }
    val accounts = sbpApi().bankAccountsLiveData.value
    var selectedAccount = sbpApi().bankAccountsLiveData.value?.selectDefaultAccount()
    val paymentSuccess = MutableLiveEvent<Boolean>()
    val paymentSuccessLive: MutableLiveEvent<Boolean> = paymentSuccess
    val redirectUrl = MutableLiveEvent<String>()
    val redirectUrlLive: MutableLiveEvent<String> = redirectUrl

    fun link(checkStatus: Boolean) {
        launch {
            // Without a selected account nothing is sent and no event fires.
            if (selectedAccount == null)
                return@launch
            mutableLoading.value = true
            val result =
                sbpApi().updateBankAccount(
                    args.qrCodeDetails?.qrcId ?: "",
                    selectedAccount?.id.toIntOrZero(),
                    checkStatus
                )
            mutableLoading.value = false

            // When checkStatus is false the request result is ignored and only the redirect URL is
            // emitted, or an empty string if the QR has none.
            if (checkStatus) {
                paymentSuccess.value = result is RequestState.ValueWithUrl
            } else {
                redirectUrl.value = args.qrCodeDetails?.redirectUrl ?: ""
            }
        }
    }

    /** Links the chosen account to the QR payment and reports whether it went through. */
    fun confirmPayment() = link(true)

    fun setAgreeToProcessing(value: Boolean) {
        launch {
            mutableLoading.value = true
            appApi().updateUser(agreeToProcessing = value)
            mutableLoading.value = false
        }
    }
}
