/*
 * Calls fetchUser with the agree flag while the view model's mutableLoading flag is raised, and
 * clears the flag once the call returns.
 */
package app.navigation.qrpayment

import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel

internal class AgreeToProcessingCoroutine(
    private val viewModel: QrCodePaymentViewModel,
    private val agree: Boolean
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        viewModel.api.fetchUser(agree)
        viewModel.mutableLoading.value = false
    }
}
