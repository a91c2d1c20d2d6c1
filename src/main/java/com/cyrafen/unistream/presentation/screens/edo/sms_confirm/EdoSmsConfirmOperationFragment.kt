/*
 * Runs SMS code confirmation on the shared SmsConfirmFragment flow. The view model is built from
 * the pushId navigation argument, an accepted code navigates on to the SmsConfirmed destination,
 * and a rejected code does nothing here.
 */
package com.cyrafen.unistream.presentation.screens.edo.sms_confirm

import androidx.navigation.fragment.navArgs
import app.base.SmsConfirmFragment
import app.edo.EdoSmsConfirmOperationViewModel
import confirm.SmsConfirmedDirections
import app.edo.args.EdoConfirmOperationArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EdoSmsConfirmOperationFragment : SmsConfirmFragment<EdoSmsConfirmOperationViewModel>() {

    /**
     * args is resolved lazily, so reading it here works even though it is declared below.
     */
    override val viewModel: EdoSmsConfirmOperationViewModel by viewModel { parametersOf(args.pushId) }

    private val args: EdoConfirmOperationArgs by navArgs()

    override fun onCodeAccepted() {
        navigateTo(SmsConfirmedDirections())
    }

    override fun onCodeRejected() = Unit
}
