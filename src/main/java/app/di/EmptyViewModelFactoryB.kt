/*
 * Koin definition that returns a new CreditViewModel built without arguments, so it ignores the
 * scope and the parameters.
 */
package app.di

import app.credit.CreditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryB : Function2<Scope, ParametersHolder, CreditViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CreditViewModel {
        return CreditViewModel()
    }
}
