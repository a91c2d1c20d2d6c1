/*
 * Derives three read-only values from sources held by BaseViewModel: whether the account list is
 * empty, whether the loaded user agreed to processing, and which account is default. Each
 * derivation is a stateless function object handed to the lifecycle map transformation.
 */
package app.navargs.sbp

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.User
import kotlinx.coroutines.launch

class SbpSettingsViewModel : BaseViewModel() {

    val hasNoAccounts = secondaryErrorSource.accounts.map(AccountsEmptyCheck)

    val agreeToProcessing = primaryErrorSource.userFlow.map(AgreeToProcessingCheck)

    val defaultAccount = secondaryErrorSource.accounts.map(DefaultAccountFinder)

    /**
     * Posts true before and false after the fetch, so observers see loading across it; the
     * expression body returns the launched Job.
     */
    fun setAgreeToProcessing(agreeToProcessing: Boolean) = viewModelScope.launch {
        mutableLoading.postValue(true)
        primaryErrorSource.fetchUser(agreeToProcessing)
        mutableLoading.postValue(false)
    }

    private object AccountsEmptyCheck : (List<BankAccountWithBalance>) -> Boolean {
        override fun invoke(accounts: List<BankAccountWithBalance>): Boolean = accounts.isEmpty()
    }

    private object AgreeToProcessingCheck : (User?) -> Boolean {
        override fun invoke(user: User?): Boolean {
            // A null user, meaning none loaded yet, counts as not agreed.
            return user != null && user.agreeToProcessing
        }
    }

    private object DefaultAccountFinder : (List<BankAccountWithBalance>) -> BankAccountWithBalance? {
        override fun invoke(accounts: List<BankAccountWithBalance>): BankAccountWithBalance? {
            // The first account with isDefault wins; an empty list or no default gives null.
            accounts.forEach { account ->
                if (account.isDefault) {
                    return account
                }
            }
            return null
        }
    }
}
