/*
 * Builds a TransferRecipientViewModel for Koin from one scope dependency and one caller-supplied
 * value.
 */
package app.di

import com.cyrafen.unistream.domen.model.TransferData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import transfer.nav.TransferRecipientViewModel
import app.transfer.BeneficiaryDataValidator

object TransferViewModelDefinition: Function2<Scope, ParametersHolder, TransferRecipientViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferRecipientViewModel {
        // The BeneficiaryDataValidator is resolved from the scope. TransferData is taken by type
        // from the caller's parameters and must be supplied with the request.
        return TransferRecipientViewModel(p1.get<BeneficiaryDataValidator>(), p2.get<TransferData>())
    }
}
