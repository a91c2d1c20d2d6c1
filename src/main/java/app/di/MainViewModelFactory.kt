/*
 * Koin factory for ConfirmSignUpViewModel: the first two arguments are resolved from the scope by
 * type, the third comes from the caller's parameters.
 */
package app.di

import app.signup.ConfirmSignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : Function2<Scope, ParametersHolder, ConfirmSignUpViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmSignUpViewModel {
        return ConfirmSignUpViewModel(scope.get(), scope.get(), params.get())
    }
}
