package app.navargs.sbp

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.User
import kotlinx.coroutines.launch

class SbpSettingsViewModel : BaseViewModel() {

    val hasNoAccounts = getSecondaryErrorSource().accounts.map(AccountsEmptyCheck)

    val agreeToProcessing = getPrimaryErrorSource().getUserFlow().map(AgreeToProcessingCheck)

    val defaultAccount = getSecondaryErrorSource().accounts.map(DefaultAccountFinder)

    /**
     * Posts loading true before the user is fetched with the new consent value, and false once
     * fetchUser returns.
     */
    fun setAgreeToProcessing(agreeToProcessing: Boolean) = viewModelScope.launch {
        mutableLoading.post(true)
        getPrimaryErrorSource().fetchUser(agreeToProcessing)
        mutableLoading.post(false)
    }

    private object AccountsEmptyCheck : (List<BankAccountWithBalance>) -> Boolean {
        override fun invoke(accounts: List<BankAccountWithBalance>): Boolean = accounts.isEmpty()
    }

    private object AgreeToProcessingCheck : (User?) -> Boolean {
        override fun invoke(user: User?): Boolean {
            // A missing user counts as not having agreed.
            return user != null && user.agreeToProcessing
        }
    }

    private object DefaultAccountFinder : (List<BankAccountWithBalance>) -> BankAccountWithBalance? {
        override fun invoke(accounts: List<BankAccountWithBalance>): BankAccountWithBalance? {
            // The first account flagged isDefault wins. An empty list, or one with no flagged
            // account, gives null.
            accounts.forEach { account ->
                if (account.isDefault) {
                    return account
                }
            }
            return null
        }
    }
}
