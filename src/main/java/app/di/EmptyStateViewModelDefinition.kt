package app.di

import edo.status.EmptyStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyStateViewModelDefinition: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Takes no dependencies, and any parameters passed at lookup are ignored.
        return EmptyStateViewModel()
    }
}
