/*
 * Constructs ContinueTransferUseCase from four scope-resolved dependencies passed by position,
 * each resolved by the type of the matching constructor parameter; injection parameters are
 * ignored.
 */
package app.di

import app.transfer.ContinueTransferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryB : (Scope, ParametersHolder) -> ContinueTransferUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): ContinueTransferUseCase {
        return ContinueTransferUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
