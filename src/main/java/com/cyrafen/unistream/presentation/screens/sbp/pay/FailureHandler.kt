/*
 * Reports a failed payment by opening the sbpay failure link built from the view model's
 * paymentId, then leaves the screen by navigating up.
 */
package com.cyrafen.unistream.presentation.screens.sbp.pay

import androidx.navigation.fragment.findNavController
import app.ext.openLink

class FailureHandler(private val fragment: SbpPayFragment) : Function0<Unit> {
    override fun invoke() {
        openLink(fragment.requireContext(), "sbpay://sbpay/${fragment.viewModel.paymentId}/failed")
        fragment.findNavController().navigateUp()
    }
}
