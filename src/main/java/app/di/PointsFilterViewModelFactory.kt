/*
 * Koin definition that returns a new PointsFilterViewModel without arguments and ignores both the
 * scope and the parameters.
 */
package app.di

import app.points.PointsFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PointsFilterViewModelFactory : Function2<Scope, ParametersHolder, PointsFilterViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): PointsFilterViewModel {
        return PointsFilterViewModel()
    }
}
