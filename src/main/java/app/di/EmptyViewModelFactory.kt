package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sbp.operation.detail.SbpOperationStub

object EmptyViewModelFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Ignores scope and parameters; every call builds a new SbpOperationStub.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return SbpOperationStub()
    }
}
