/*
 * Creates SbpAntifraudViewModel from the SbpTransferArgs taken by type out of the caller's
 * injection parameters; nothing is resolved from the Koin scope.
 */
package app.di

import app.nav.sbp.SbpAntifraudViewModel
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpTransferArgsViewModelFactory : (Scope, ParametersHolder) -> SbpAntifraudViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SbpAntifraudViewModel {
        return SbpAntifraudViewModel(
            args = params.get<SbpTransferArgs>()
        )
    }
}
