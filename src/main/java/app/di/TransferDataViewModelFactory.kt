/*
 * Builds TransferCountryViewModel from a single injection parameter whose type is inferred from
 * the constructor; the Koin scope is unused.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import transfer.country.ui.TransferCountryViewModel

object TransferDataViewModelFactory : (Scope, ParametersHolder) -> TransferCountryViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TransferCountryViewModel {
        return TransferCountryViewModel(params.get())
    }
}
