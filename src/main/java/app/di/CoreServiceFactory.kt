/*
 * Constructs RepeatTransferUseCase from three scope-resolved dependencies passed by position, so
 * each type is inferred from the matching constructor parameter's declared type.
 */
package app.di

import app.transfer.RepeatTransferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreServiceFactory : (Scope, ParametersHolder) -> RepeatTransferUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): RepeatTransferUseCase {
        return RepeatTransferUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
