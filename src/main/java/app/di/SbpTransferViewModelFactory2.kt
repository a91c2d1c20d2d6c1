/*
 * Koin definition that builds an SbpTransferViewModel from the caller's SbpTransferArgs; the call
 * fails if no parameter of that type is passed.
 */
package app.di

import app.sbp.SbpTransferViewModel
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpTransferViewModelFactory2 : Function2<Scope, ParametersHolder, SbpTransferViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SbpTransferViewModel {
        return SbpTransferViewModel(p2.get<SbpTransferArgs>())
    }
}
