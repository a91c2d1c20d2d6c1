package app.sbp.writeoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationArgs

/**
 * Lets another bank take money from one of the user's accounts by SBP without asking each time:
 * the chosen account and the bank are saved on the server.
 */
class WriteOffViewModel(args: SbpWriteOffWithoutConfirmationArgs) : BaseViewModel() {

    val screenArgs: LiveData<SbpWriteOffWithoutConfirmationArgs> = MutableLiveData(args)

    /** The account picked in the selection dialog. */
    val accountSelectedEvent = MutableLiveData<BankAccountWithBalance>()

    val selectedAccount = MediatorLiveData(args.selectedAccount).apply {
        addSource(accountSelectedEvent) { value = it }
    }

    /** True once the server has saved the bank; the screen then closes. */
    val closeEvent = MutableLiveEvent<Boolean>()

    fun openTariffs() = openPage("https://provider.example/cards/tariffs/")

    fun confirm() {
        val bank = screenArgs.value?.bank ?: return
        val account = selectedAccount.value ?: return
        launch {
            mutableLoading.value = true
            val result = sbpApi.deleteBankAccount(bank.id, account.id.toString())
            mutableLoading.value = false
            closeEvent.value = result is RequestState.ValueWithUrl
        }
    }
}
