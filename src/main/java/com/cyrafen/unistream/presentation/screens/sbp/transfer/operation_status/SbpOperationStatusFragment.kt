/*
 * Shows the result screen for one SBP transfer. Koin creates the view model with the operation id
 * from the navigation arguments, and setupView fills the form from the operation in the view
 * model's transfer args. observeViewModel watches two LiveData values. Errors open an alert whose
 * OK button pops the back stack. Each state update changes the status message's text and color and
 * logs an analytics event for three of the states.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.operation_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.q_2
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpOperationState

import app.base.BaseBindingFragment
import app.binding.FormScreenBinding2
import app.ext.localizeError
import app.ext.setVisible
import app.ext.showAlertDialog
import app.handlers.NavigateClickListener
import sbp.OperationStatusArgs
import app.sbp.operation.SbpOperationStatusViewModel
import app.ui.mask.MaskedTextHelper

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SbpOperationStatusFragment : BaseBindingFragment<SbpOperationStatusViewModel, ViewBinding>() {

    private val navArgs by navArgs<OperationStatusArgs>()
    /**
     * This block is lazy: navArgs is read only when the view model is first requested, so
     * idOperation must be in the fragment arguments by then.
     */
    override val viewModel by viewModel<SbpOperationStatusViewModel>{
        parametersOf(navArgs.idOperation)
    }
    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FormScreenBinding2.inflate(inflater, container, false)

    /**
     * The cast holds only because createBinding always inflates FormScreenBinding2; changing one
     * means changing the other.
     */
    private fun formBinding() = binding as FormScreenBinding2

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // If there is no operation, the fields stay empty and the button gets no click listener.
        viewModel.transferArgs.operation?.let { operation ->
            formBinding().run {
                fourthField.text =
                    MaskedTextHelper.applySlots(
                        text = operation.recipientPhone,
                        slots = MaskedTextHelper.phoneSlots
                    )
                thirdField.run {
                    text = operation.recipientFullName
                    // An empty name hides the view instead of showing a blank line.
                    setVisible(operation.recipientFullName.isNotEmpty())
                }
                secondField.text = operation.recipientBank.name
                val currencyCode = operation.currencyCode
                firstField.text = q_2.H(operation.amount, true, currencyCode)
                button.setOnClickListener(NavigateClickListener(17, this@SbpOperationStatusFragment))
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            errorMessages.observe(viewLifecycleOwner) {
                // Null or empty messages are ignored, so clearing the value does not open a
                // dialog.
                if (!it.isNullOrEmpty()) requireContext().showAlertDialog(
                    title = getString(R.string.title_error),
                    message = requireContext().localizeError(it),
                    action = { q_2.o(this@SbpOperationStatusFragment).popBackStack() },
                    positiveRes = R.string.button_ok
                )
            }
            state.observe(viewLifecycleOwner) { status ->
                status?.let {
                    with(formBinding()) {
                        messageView.setText(it.nameRes)
                        messageView.setTextColor(ContextCompat.getColor(requireContext(), it.colorRes))
                    }
                    // CONFIRMED is logged as in progress; every other state not listed logs
                    // nothing.
                    when (it) {
                        SbpOperationState.CONFIRMED -> analytics.logEvent("SBP_transfer_status_in_progress")
                        SbpOperationState.REJECTED -> analytics.logEvent("SBP_transfer_status_error")
                        SbpOperationState.COMPLETED -> analytics.logEvent("SBP_transfer_status_done")
                        else ->{}
                    }
                }
            }
        }
    }
}
