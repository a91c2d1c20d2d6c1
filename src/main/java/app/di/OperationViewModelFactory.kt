/*
 * Koin factory for RecipientNamesViewModel, which is constructed only from an Operation value that
 * the caller supplies in the parameters.
 */
package app.di

import com.cyrafen.unistream.domen.model.Operation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import transfer.edit.RecipientNamesViewModel

object OperationViewModelFactory : Function2<Scope, ParametersHolder, RecipientNamesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RecipientNamesViewModel {
        val args = params.get<Operation>()
        return RecipientNamesViewModel(args)
    }
}
