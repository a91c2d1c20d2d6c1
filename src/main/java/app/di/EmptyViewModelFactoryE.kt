/*
 * Produces a new OperationsAdapterBase on each call in the Koin definition shape, using neither
 * the scope nor the parameters.
 */
package app.di

import adapters.OperationsAdapterBase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryE : (Scope, ParametersHolder) -> OperationsAdapterBase {

    override fun invoke(scope: Scope, params: ParametersHolder): OperationsAdapterBase {
        return OperationsAdapterBase()
    }
}
