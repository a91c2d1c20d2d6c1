package linkaccount

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.BankAccountLink
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/**
 * One SBP account link: the account payments under it are taken from and its largest payment,
 * saved on the server.
 */
class LinkAccountViewModel(val details: BankAccountLink) : BaseViewModel() {

    data class Limits(val dayLimit: Double, val monthLimit: Double)

    /** No call gives them: the ceilings the transfer (100 000) and QR-payment (600 000) screens check amounts against. */
    val limits = Limits(dayLimit = 100_000.0, monthLimit = 600_000.0)

    /** The range the link's largest payment is entered in: up to the day limit. */
    @JvmField val amountLimit: ClosedFloatingPointRange<Double> = 0.0..limits.dayLimit

    val accounts: List<BankAccountWithBalance>? = sbpApi.bankAccountsLiveData.value

    var selectedAccount: BankAccountWithBalance? = accounts?.firstOrNull { it.id.toString() == details.account }

    var amount: Double = details.maxAmount ?: 0.0

    /** True once the server has saved the link. */
    val saveEvent = MutableLiveEvent<Boolean>()

    /** True once the server has deleted the link. */
    val disableEvent = MutableLiveEvent<Boolean>()

    fun saveAccount() {
        val account = selectedAccount ?: return
        launch {
            mutableLoading.value = true
            val result = sbpApi.createSbpTransfer(details.id, account.id, amount)
            mutableLoading.value = false
            saveEvent.value = result is RequestState.ValueWithUrl
        }
    }

    /** Deletes the link, named by its [subscriptionToken], on the server. */
    fun disableLink(subscriptionToken: String) {
        launch {
            mutableLoading.value = true
            val result = sbpApi.cancelSbpOperation(subscriptionToken)
            mutableLoading.value = false
            disableEvent.value = result is RequestState.ValueWithUrl
        }
    }
}
