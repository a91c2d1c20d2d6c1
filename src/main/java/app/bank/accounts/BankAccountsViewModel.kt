/*
 * Shows user flags and bank accounts to a screen, with a mediator that holds the first loaded
 * account until a selection is made; whichever source emits last wins, so a reload of accounts
 * replaces a pick.
 */
package app.bank.accounts

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class BankAccountsViewModel: BaseViewModel() {
    val defaultBankFlag = primaryErrorSource.userFlow.map { it?.unistreamIsDefaultBank == true }
    val userPhone = primaryErrorSource.userFlow.map { it?.phone ?: "" }

    val accounts = secondaryErrorSource.bankAccounts
    val selectedAccount = MutableLiveData<BankAccountWithBalance>()
    /**
     * Example: accounts [A, B] load and give A; choosing B gives B.
     */
    val accountsWithSelection = MediatorLiveData<BankAccountWithBalance>().apply {
        addSource(secondaryErrorSource.bankAccounts) { value = it.firstOrNull() }
        addSource(selectedAccount) { value = it }
    }

}
