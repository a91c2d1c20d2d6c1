/*
 * Koin definition that builds an SbpWriteOffConfirmationViewModel from the SbpPushDetails passed
 * as an injection parameter; parameters are looked up by type, so the caller must supply one.
 */
package app.di

import app.navigation.sbp2.SbpWriteOffConfirmationViewModel
import com.cyrafen.unistream.domen.model.SbpPushDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpPushViewModelFactory : Function2<Scope, ParametersHolder, SbpWriteOffConfirmationViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SbpWriteOffConfirmationViewModel {
        return SbpWriteOffConfirmationViewModel(p2.get<SbpPushDetails>())
    }
}
