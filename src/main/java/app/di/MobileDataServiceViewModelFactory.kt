/*
 * Koin factory for MobileCardSelectionViewModel that combines one dependency resolved from the
 * scope with a MobileData value taken from the caller's parameters.
 */
package app.di

import app.ui.args.MobileCardSelectionViewModel
import com.cyrafen.unistream.domen.model.MobileData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MobileDataServiceViewModelFactory :
    Function2<Scope, ParametersHolder, MobileCardSelectionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MobileCardSelectionViewModel {
        return MobileCardSelectionViewModel(scope.get(), params.get<MobileData>())
    }
}
