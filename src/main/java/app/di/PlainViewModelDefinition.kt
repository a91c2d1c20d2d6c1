/*
 * Koin definition that creates a LinkAccountSettingsViewModel with no arguments. It ignores both
 * the scope and the caller's parameters.
 */
package app.di

import app.linkaccount2.LinkAccountSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainViewModelDefinition: Function2<Scope, ParametersHolder, LinkAccountSettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LinkAccountSettingsViewModel {
        return LinkAccountSettingsViewModel()
    }
}
