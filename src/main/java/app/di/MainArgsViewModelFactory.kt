package app.di

import app.signup2.SignUpViewModel
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainArgsViewModelFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Lookup must pass a MainArgs parameter, or resolution throws before construction.
        val args = params.get<MainArgs>()
        return SignUpViewModel(args)
    }
}
