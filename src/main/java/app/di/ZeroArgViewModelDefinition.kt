/*
 * Koin definition that returns a new AppViewModel. It reads neither the scope nor the parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation.webview2.AppViewModel

object ZeroArgViewModelDefinition: Function2<Scope, ParametersHolder, AppViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppViewModel {
        return AppViewModel()
    }
}
