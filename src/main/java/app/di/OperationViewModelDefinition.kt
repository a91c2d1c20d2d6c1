/*
 * Builds a RevokeOperationViewModel for Koin. The Operation is taken by type from the caller's
 * parameters, so the caller must supply it.
 */
package app.di

import com.cyrafen.unistream.domen.model.Operation
import app.operation.revoke.RevokeOperationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OperationViewModelDefinition: Function2<Scope, ParametersHolder, RevokeOperationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RevokeOperationViewModel {
        return RevokeOperationViewModel(p2.get<Operation>())
    }
}
