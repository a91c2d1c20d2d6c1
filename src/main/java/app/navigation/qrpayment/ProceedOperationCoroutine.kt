/*
 * Hands one stored operation to the view model's proceedTransfer, holding mutableLoading true
 * while that suspending call runs and setting it false after it returns.
 */
package app.navigation.qrpayment

import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel

internal class ProceedOperationCoroutine(
    private val viewModel: QrCodePaymentViewModel,
    private val operation: SbpOperation
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        viewModel.proceedTransfer(operation)
        viewModel.mutableLoading.value = false
    }
}
