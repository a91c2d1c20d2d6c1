/*
 * Confirms revoking the operation passed in the navigation arguments by SMS code. The view model
 * is built from that operation, and a hint is shown above the code entry. Once the code is
 * accepted, a success dialog appears, and its action returns to the previous screen.
 */
package com.cyrafen.unistream.presentation.screens.operation.revoke

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.SmsConfirmFragment
import app.binding.PhoneCodeEntryBinding
import app.ext.setVisible
import app.ext.showAlertDialog
import app.operation.revoke.RevokeOperationFragmentArgs
import app.operation.revoke.RevokeOperationViewModel
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RevokeOperationFragment : SmsConfirmFragment<RevokeOperationViewModel>() {

    private val args: RevokeOperationFragmentArgs by navArgs()

    /**
     * The view model is created lazily and gets `args.operation` as its parameter. The arguments
     * must already be attached to the fragment when the view model is first read.
     */
    override val viewModel: RevokeOperationViewModel by viewModel {
        parametersOf(args.operation)
    }


    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        // The cast assumes the base fragment's binding is a `PhoneCodeEntryBinding`. Any other
        // binding type throws a `ClassCastException` here.
        val binding = (binding as PhoneCodeEntryBinding)
        binding.hintText.setVisible(true)
        binding.hintText.setText(getString(R.string.revoke_operation_according_unistream_rules))
    }

    override fun onCodeRejected() {

    }

    /**
     * The dialog has an empty title. The back stack is popped only when the dialog action runs,
     * not when it is shown.
     */
    override fun onCodeAccepted() {
        requireContext().showAlertDialog(
            title = "",
            message = getString(R.string.revoke_operation_success),
            action = { findNavController().popBackStack() }
        )
    }
}
