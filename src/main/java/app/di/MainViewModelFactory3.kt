/*
 * Creates a MainViewModel from caller-passed MainArgs; nothing is resolved from the scope, so a
 * parameter of that type must be supplied.
 */
package app.di

import app.main.MainViewModel
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory3 : (Scope, ParametersHolder) -> MainViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        val mainArgs = params.get<MainArgs>()
        return MainViewModel(mainArgs)
    }
}
