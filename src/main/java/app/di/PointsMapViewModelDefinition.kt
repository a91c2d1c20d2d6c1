/*
 * Koin definition that returns a new PointsMapViewModel. It is built without dependencies or
 * parameters.
 */
package app.di

import app.map.location.PointsMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PointsMapViewModelDefinition: Function2<Scope, ParametersHolder, PointsMapViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PointsMapViewModel {
        return PointsMapViewModel()
    }
}
