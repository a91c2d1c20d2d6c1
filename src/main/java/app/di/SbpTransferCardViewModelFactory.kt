/*
 * Koin definition that builds an SbpReplenishOperationStatusViewModel from the SbpTransferArgs
 * passed as an injection parameter; the same argument type feeds the Sbp status and transfer view
 * models, but each call constructs a new instance.
 */
package app.di

import com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status.SbpReplenishOperationStatusViewModel
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpTransferCardViewModelFactory : Function2<Scope, ParametersHolder, SbpReplenishOperationStatusViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SbpReplenishOperationStatusViewModel {
        return SbpReplenishOperationStatusViewModel(p2.get<SbpTransferArgs>())
    }
}
