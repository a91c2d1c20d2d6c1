/*
 * Koin factory for MobileViewModel, built solely from a MobileData value that the caller passes
 * in.
 */
package app.di

import app.mobile.main.MobileViewModel
import com.cyrafen.unistream.domen.model.MobileData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MobileDataArgViewModelFactory : Function2<Scope, ParametersHolder, MobileViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MobileViewModel {
        // Requesting the view model without a MobileData in the parameters leaves this lookup
        // unsatisfied.
        val args = params.get<MobileData>()
        return MobileViewModel(args)
    }
}
