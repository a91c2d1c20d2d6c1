/*
 * Koin factory for QrCodePaymentViewModel; the parameter type read by params.get() is inferred
 * from the view model's constructor, so nothing comes from the scope.
 */
package app.di

import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QrCodePaymentViewModelFactory : Function2<Scope, ParametersHolder, QrCodePaymentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): QrCodePaymentViewModel {
        // The transfer's arguments come from the caller's parameters.
        return QrCodePaymentViewModel(params.get())
    }
}
