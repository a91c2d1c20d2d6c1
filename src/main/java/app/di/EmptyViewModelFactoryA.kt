/*
 * Koin definition that returns a new MakeCardViewModel with no arguments, leaving both the scope
 * and the parameters unused.
 */
package app.di

import app.ui.handlers.MakeCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryA : Function2<Scope, ParametersHolder, MakeCardViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): MakeCardViewModel {
        return MakeCardViewModel()
    }
}
