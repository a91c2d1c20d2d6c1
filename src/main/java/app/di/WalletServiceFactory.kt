/*
 * Creates SendUserDocumentUseCase with its mainRepository resolved from the Koin scope by type;
 * injection parameters are ignored.
 */
package app.di

import app.transfer.SendUserDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletServiceFactory : (Scope, ParametersHolder) -> SendUserDocumentUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): SendUserDocumentUseCase {
        return SendUserDocumentUseCase(mainRepository = scope.get())
    }
}
