/*
 * Builds SbpTransferViewModel from the SbpTransferArgs passed at injection through the named args
 * parameter; no scope dependencies are resolved, so that argument is its only input.
 */
package app.di

import app.sbp.SbpTransferViewModel
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpTransferViewModelFactory3 : (Scope, ParametersHolder) -> SbpTransferViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SbpTransferViewModel {
        return SbpTransferViewModel(
            args = params.get<SbpTransferArgs>()
        )
    }
}
