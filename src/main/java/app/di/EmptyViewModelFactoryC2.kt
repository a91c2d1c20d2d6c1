/*
 * Supplies Koin with a new IdentificationViewModel per invocation; its constructor takes nothing,
 * so the scope and injection parameters are unused.
 */
package app.di

import app.navigation.identification.IdentificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryC2 : (Scope, ParametersHolder) -> IdentificationViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): IdentificationViewModel {
        return IdentificationViewModel()
    }
}
