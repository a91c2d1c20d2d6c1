/*
 * Builds the QR code payment view model from a single injection parameter whose type is inferred
 * from the constructor's first parameter.
 */
package app.di

import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpQrPaymentViewModelFactory : (Scope, ParametersHolder) -> QrCodePaymentViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): QrCodePaymentViewModel {
        return QrCodePaymentViewModel(params.get())
    }
}
