/*
 * Koin definition that builds a SignInViewModel from the MainArgs the caller passes as an
 * injection parameter and leaves the scope unused.
 */
package app.di

import app.signin.SignInViewModel
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory2 : Function2<Scope, ParametersHolder, SignInViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SignInViewModel {
        return SignInViewModel(p2.get<MainArgs>())
    }
}
