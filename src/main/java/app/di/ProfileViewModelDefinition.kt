/*
 * Koin definition that returns a new ProfileViewModel. It uses neither the scope nor the
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.profile.ProfileViewModel

object ProfileViewModelDefinition: Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
        return ProfileViewModel()
    }
}
