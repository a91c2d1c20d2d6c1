/*
 * Hands Koin a fresh ConfirmVirtualCardViewModel each time it is invoked; nothing is resolved, so
 * the scope and parameters are ignored.
 */
package app.di

import app.ui.actions.ConfirmVirtualCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryG : (Scope, ParametersHolder) -> ConfirmVirtualCardViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmVirtualCardViewModel {
        return ConfirmVirtualCardViewModel()
    }
}
