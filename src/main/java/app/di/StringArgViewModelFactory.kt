/*
 * Koin factory for EdoConfirmOperationViewModel, whose only constructor argument is a String that
 * the caller passes in the parameters.
 */
package app.di

import app.edo.args.EdoConfirmOperationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StringArgViewModelFactory : Function2<Scope, ParametersHolder, EdoConfirmOperationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EdoConfirmOperationViewModel {
        val args = params.get<String>()
        return EdoConfirmOperationViewModel(args)
    }
}
