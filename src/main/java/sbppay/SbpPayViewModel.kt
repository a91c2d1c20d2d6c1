package sbppay

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.launch
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/**
 * Links a card account to the SBPay token intent [paymentId] (from the sbpay link). The accounts
 * are loaded on creation; [SbpPayCoroutine] sends the selected one.
 */
class SbpPayViewModel(val paymentId: String) : BaseViewModel() {

    val accounts: LiveData<List<BankAccountWithBalance>> = sbpApi.bankAccountsLiveData

    var selectedAccount: BankAccountWithBalance? = null

    val errorMessage = MutableLiveEvent<String?>()

    /** True once the server accepted the selected account for the token intent. */
    val linkingResult = MutableLiveEvent<Boolean>()

    init {
        launch { sbpApi.getBankAccountsBalance() }
    }
}
