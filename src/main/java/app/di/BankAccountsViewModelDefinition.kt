/*
 * Koin definition that returns a BankAccountsViewModel built with no arguments. It uses neither
 * the scope nor the parameters.
 */
package app.di

import app.bank.accounts.BankAccountsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankAccountsViewModelDefinition: Function2<Scope, ParametersHolder, BankAccountsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BankAccountsViewModel {
        return BankAccountsViewModel()
    }
}
