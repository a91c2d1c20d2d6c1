package app.di

import app.transfer.RepeatTransferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreServiceFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each scope.get() resolves by its constructor parameter's type, so all three need
        // bindings.
        return RepeatTransferUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
