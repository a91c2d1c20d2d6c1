/*
 * Koin factory for SbpTransferViewModel, pairing the Logger from the container with transfer
 * arguments supplied by the caller.
 */
package app.di

import app.analytics.Logger
import app.navigation.sbp.SbpTransferViewModel
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpTransferViewModelFactory : Function2<Scope, ParametersHolder, SbpTransferViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SbpTransferViewModel {
        // The Logger is declared as a single in appModule, so every SbpTransferViewModel receives
        // the same instance.
        val logger = scope.get<Logger>()
        // Callers must include an SbpTransferArgs in the parameters when requesting the view
        // model.
        val args = params.get<SbpTransferArgs>()
        return SbpTransferViewModel(logger, args)
    }
}
