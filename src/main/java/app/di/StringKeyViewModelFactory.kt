/*
 * Koin factory for EdoSmsConfirmOperationViewModel, whose only constructor argument is a String
 * read from the caller's parameters.
 */
package app.di

import app.edo.EdoSmsConfirmOperationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StringKeyViewModelFactory : Function2<Scope, ParametersHolder, EdoSmsConfirmOperationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EdoSmsConfirmOperationViewModel {
        val args = params.get<String>()
        return EdoSmsConfirmOperationViewModel(args)
    }
}
