/*
 * Koin factory for SbpAssignDefaultBankViewModel, which takes one Int supplied by the caller.
 */
package app.di

import app.sbp.assign.SbpAssignDefaultBankViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntArgViewModelFactory : Function2<Scope, ParametersHolder, SbpAssignDefaultBankViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SbpAssignDefaultBankViewModel {
        // The caller must pass an Int in the parameters when requesting this view model.
        val args = params.get<Int>()
        return SbpAssignDefaultBankViewModel(args)
    }
}
