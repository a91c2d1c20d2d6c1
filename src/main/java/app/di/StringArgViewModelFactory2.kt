/*
 * Creates SbpPayViewModel from the single String injection parameter the caller passes; the scope
 * is not consulted.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sbppay.SbpPayViewModel

object StringArgViewModelFactory2 : (Scope, ParametersHolder) -> SbpPayViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SbpPayViewModel {
        return SbpPayViewModel(params.get<String>())
    }
}
