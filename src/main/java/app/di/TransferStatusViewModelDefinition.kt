/*
 * Builds a TransferStatusViewModel from two graph dependencies, OperationOrdersApi and Context.
 * Unlike the other transfer definitions here, it reads no caller parameters.
 */
package app.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payments.OperationOrdersApi
import transfer.TransferStatusViewModel

object TransferStatusViewModelDefinition: Function2<Scope, ParametersHolder, TransferStatusViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferStatusViewModel {
        return TransferStatusViewModel(p1.get<OperationOrdersApi>(), p1.get<Context>())
    }
}
