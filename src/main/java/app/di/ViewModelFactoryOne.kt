/*
 * Koin definition that returns a new PersonalDataViewModel without arguments and reads neither the
 * scope nor the parameters.
 */
package app.di

import app.personaldata.PersonalDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryOne : Function2<Scope, ParametersHolder, PersonalDataViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): PersonalDataViewModel {
        return PersonalDataViewModel()
    }
}
