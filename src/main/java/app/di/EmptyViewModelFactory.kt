/*
 * Returns a fresh SbpOperationStub on every invocation, ignoring both the Koin scope and any
 * injection parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sbp.operation.detail.SbpOperationStub

object EmptyViewModelFactory : (Scope, ParametersHolder) -> SbpOperationStub {

    override fun invoke(scope: Scope, params: ParametersHolder): SbpOperationStub {
        return SbpOperationStub()
    }
}
