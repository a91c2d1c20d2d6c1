/*
 * Koin definition that returns a new StubViewModel. It has no dependencies and reads no
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.stub.StubViewModel

object StubViewModelDefinition: Function2<Scope, ParametersHolder, StubViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StubViewModel {
        return StubViewModel()
    }
}
