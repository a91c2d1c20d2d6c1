package app.di

import app.edo.EdoSmsConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StringKeyViewModelFactory : Function2<Scope, ParametersHolder, EdoSmsConfirmViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EdoSmsConfirmViewModel {
        // Requires a String parameter from the caller; without one, resolution throws.
        val args = params.get<String>()
        return EdoSmsConfirmViewModel(args)
    }
}
