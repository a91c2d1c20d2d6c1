package app.di

import app.map.location.PointsMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PointsMapViewModelDefinition: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Takes no dependencies, so parameters passed at lookup are discarded here.
        return PointsMapViewModel()
    }
}
