/*
 * Koin definition that builds an SbpOperationStatusViewModel from the SbpTransferArgs supplied as
 * an injection parameter and takes nothing from the scope.
 */
package app.di

import app.sbp.operation.SbpOperationStatusViewModel
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpTransferDetailsViewModelFactory : Function2<Scope, ParametersHolder, SbpOperationStatusViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SbpOperationStatusViewModel {
        return SbpOperationStatusViewModel(p2.get<SbpTransferArgs>())
    }
}
