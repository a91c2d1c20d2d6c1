/*
 * Shows the SBP transfer details from the navigation arguments so the user can check them, then
 * asks the view model to validate them. Koin builds the view model with args.transferArgs, and
 * setupView fills four fields from its operation. A validated operation is written back into
 * transferArgs and carried on to the transfer screen. An error shows a dialog whose OK button
 * navigates back up.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.data_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.LabeledTextsBinding
import datavalidation.ActionDataValidationToTransfer
import datavalidation.QrCodePaymentViewModel
import datavalidation.SbpDataValidationArgs
import util.formatAmount
import app.ext.localizeError as handleError
import app.ext.setVisible
import app.ext.showAlertDialog
import app.ui.mask.MaskedTextHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SbpDataValidationFragment : BaseBindingFragment<QrCodePaymentViewModel, LabeledTextsBinding>() {

    private val args: SbpDataValidationArgs by navArgs()

    override val viewModel: QrCodePaymentViewModel by viewModel { parametersOf(args.transferArgs) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LabeledTextsBinding = LabeledTextsBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = binding {
        analytics.logEvent("SBP_transfer_check_info")
        // If operation is null, no field is filled and the button gets no listener, so the screen
        // cannot move on.
        viewModel.transferArgs.operation?.let { op ->
            firstField.text =
                MaskedTextHelper.applySlots(
                    op.recipientPhone,
                    MaskedTextHelper.phoneSlots
                )
            secondField.text = op.recipientFullName
            // The name row is hidden when the recipient's full name is empty.
            secondField.setVisible(op.recipientFullName.isNotEmpty())
            thirdField.text = op.recipientBank.name
            fourthField.text = formatAmount(op.amount, true, op.currencyCode)
            // The operation is read again at click time instead of reusing op, so the click
            // validates whatever transferArgs holds at that moment.
            button.setOnClickListener { viewModel.transferArgs.operation?.let(viewModel::validateOperation) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner) {
                // A null message is ignored. An empty one shows the fixed technical-work text, and
                // any other goes through localizeError.
                it?.let {
                    requireContext().showAlertDialog(
                        title = getString(R.string.title_error),
                        message = if (it.isEmpty()) getString(R.string.sbp_data_validation_technical_work)
                        else requireContext().handleError(it),
                        positiveRes = R.string.button_ok,
                        action = { findNavController().navigateUp() })
                }
            }
            validatedOperation.observe(viewLifecycleOwner) {
                val args = viewModel.transferArgs
                // args is the same object as viewModel.transferArgs, so this also updates the view
                // model's own arguments before they are passed on.
                args.operation = it
                navigateTo(ActionDataValidationToTransfer(args))
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

}
