/*
 * Koin definition that builds an SbpSettingsViewModel. It reads neither the scope nor the caller's
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navargs.sbp.SbpSettingsViewModel

object SbpSettingsViewModelDefinition: Function2<Scope, ParametersHolder, SbpSettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SbpSettingsViewModel {
        return SbpSettingsViewModel()
    }
}
