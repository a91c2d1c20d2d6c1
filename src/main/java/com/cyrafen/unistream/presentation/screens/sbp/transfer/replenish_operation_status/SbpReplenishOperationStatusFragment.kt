/*
 * Shows the status of an SBP replenishment operation passed in through navigation arguments. The
 * view model is created with that operation data. setupView fills the amount and bank once from
 * it, while observeViewModel updates the state label and its colour each time operationChanges
 * emits. Views are found by ID and wrapped into a LabeledFieldsBinding3, so the binding is cast
 * back to that type wherever its fields are used.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import app.base.BaseBindingFragment
import app.binding.LabeledFieldsBinding3
import util.formatAmount
import androidx.core.content.ContextCompat.getColor
import app.ext.setVisible
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SbpReplenishOperationStatusFragment: BaseBindingFragment<SbpReplenishOperationStatusViewModel, ViewBinding>() {

    private val navArgs: SbpReplenishOperationStatusFragmentArgs by navArgs()
    /**
     * Koin passes the navigation argument's operation data to the view model constructor, so the
     * fragment must be opened with that argument or reading navArgs fails.
     */
    override val viewModel: SbpReplenishOperationStatusViewModel by viewModel {
        parametersOf(navArgs.operationData)
    }


    /**
     * The layout's root is cast to LinearLayout, so it must be one, and each lookup below throws
     * if its ID is absent from the layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = with(
        inflater.inflate(R.layout.fragment_sbp_replenish_operation_status, container, false)
    ) {
        val agreementCheckButton = requireChildView<MaterialButton>(R.id.agreementCheckButton)
        val amountView = requireChildView<LabeledTextComponent>(R.id.amountView)
        val bankView = requireChildView<LabeledTextComponent>(R.id.bankView)
        val finishButton = requireChildView<MaterialButton>(R.id.finishButton)
        // The toolbar is only checked to exist and is not passed to the binding.
        requireChildView<UniAppBar>(R.id.sbpReplenishOperationStatusToolbar)
        val stateView = requireChildView<TextView>(R.id.stateView)
        // The argument order decides which of the binding's field and button names each view is
        // later reached through.
        LabeledFieldsBinding3(
            this as LinearLayout,
            agreementCheckButton,
            amountView,
            bankView,
            finishButton,
            stateView,
        )
    }

    // Finds a required child view of the inflated layout or fails with the missing resource name.
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun isAdjustResize(): Boolean = false

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        (binding as LabeledFieldsBinding3).apply {
            // When operation is null, neither field is filled and the finish button gets no click
            // listener.
            viewModel.operationData.operation?.let { operation ->
                secondField.text = operation.senderBank.name
                firstField.text = operation.amount.formatAmount(true, operation.currencyCode)
                secondButton.setOnClickListener {
                    navigator.routeBack()
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.operationChanges.observe(viewLifecycleOwner) { operation ->
            with(binding as LabeledFieldsBinding3) {
                // Both the text and the colour come from the state, so each new emission relabels
                // and recolours the note.
                noteView.setText(operation.state.replenishNameRes)
                noteView.setTextColor(getColor(requireContext(), operation.state.colorRes))
                // The agreement check button is made visible and given a listener only for
                // rejected operations, and it forwards the observed operation.
                if (operation.state == SbpOperationState.REJECTED) {
                    firstButton.apply {
                        setVisible(true)
                        setOnClickListener {
                            navigator.toAgreementCheck(operation)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
