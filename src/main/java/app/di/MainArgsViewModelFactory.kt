/*
 * Builds a SignUpViewModel from the MainArgs value the caller supplies as an injection parameter,
 * looked up by its type.
 */
package app.di

import app.signup2.SignUpViewModel
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainArgsViewModelFactory : (Scope, ParametersHolder) -> SignUpViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SignUpViewModel {
        val args = params.get<MainArgs>()
        return SignUpViewModel(args)
    }
}
