/*
 * Creates IdentificationRequiredViewModel, imported under the alias IdentificationStartViewModel,
 * with no arguments; each call yields a new instance and ignores the parameters.
 */
package app.di

import app.required.IdentificationRequiredViewModel as IdentificationStartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryD : (Scope, ParametersHolder) -> IdentificationStartViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): IdentificationStartViewModel {
        return IdentificationStartViewModel()
    }
}
