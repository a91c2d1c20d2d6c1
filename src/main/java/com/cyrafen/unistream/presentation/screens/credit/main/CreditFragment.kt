/*
 * Runs a credit form whose values live in the view model: the contract number shown in titleText
 * is kept in amount, the repayment sum in rate, and the maturity type as its index in decimals.
 * Each field opens a dialog on click. Amount and rate changes and checkbox toggles call
 * updateContinueButton, which enables submit only when both boxes are ticked, rate is positive and
 * amount is non-empty.
 */
package com.cyrafen.unistream.presentation.screens.credit.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.CheckoutFormBinding
import app.dialog.input.AmountSimpleInputDialog
import app.dialog.input.TextInputDialog
import app.handlers.ClickDispatcher
import app.ext.setEnabledWithDimming
import app.nav.main.CreditFormViewModel
import app.nav.main.CreditFragmentArgs
import app.select.SelectDialog
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreditFragment : BaseBindingFragment<CreditFormViewModel, CheckoutFormBinding>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val navArgs by navArgs<CreditFragmentArgs>()

    /**
     * Koin receives navArgs.data as a parameter, so the navigation arguments must be readable when
     * the view model is first accessed.
     */
    override val viewModel: CreditFormViewModel by viewModel { parametersOf(navArgs.data) }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        CheckoutFormBinding.inflate(inflater, parent, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding {
            val string = getString(R.string.credit_timing_conditions)
            message.setTextMessage(3, string)
            titleText.text = viewModel.amount
            titleText.setOnClickListener {
                showContractNumberDialog {
                    titleText.text = it
                    viewModel.amount = it
                    updateContinueButton()
                }
            }
            // The amount text starts as rate's toString, e.g. 1500.0 gives "1500.0", until the
            // dialog supplies its own text.
            amount.setAmount(viewModel.rate.toString())
            amount.currencyCode = viewModel.currency
            amount.setOnClickListener {
                showAmountDialog { text, value ->
                    viewModel.rate = value
                    amount.setAmount(text)
                    updateContinueButton()
                }
            }

            val percentages = resources.getStringArray(R.array.credit_maturity_types).asList()
            // An index outside the array gives null, and the footer is then left empty.
            val selectedType = percentages.getOrNull(viewModel.decimals)
            footerText.setText(selectedType ?: "")
            footerText.setOnClickListener {
                showOptionsDialog(percentages) {
                    footerText.text = it
                    // indexOf returns the first match, so duplicate labels map to the earlier
                    // index. A label not in the list stores -1.
                    viewModel.decimals = percentages.indexOf(it)
                }
            }

            checkBox.setOnCheckedChangeListener { _, _ -> updateContinueButton() }
            secondCheckBox.setOnCheckedChangeListener { _, _ -> updateContinueButton() }

            submitButton.setOnClickListener(ClickDispatcher(9, this@CreditFragment))

            // Called once at setup so the button's state is set before any listener fires. With
            // both boxes unticked it starts disabled.
            updateContinueButton()
        }
    }

    /** The loan agreement number: 10 to 20 Latin letters or digits. */
    private fun showContractNumberDialog(onResult: (String) -> Unit) {
        TextInputDialog.show(
            requireActivity().supportFragmentManager,
            getString(R.string.credit_loan_agreement_id),
            getString(R.string.credit_loan_agreement_id_error),
            viewModel.amount,
            Regex("^[0-9a-zA-Z]{10,20}$"),
            onResult
        )
    }

    private fun showAmountDialog(onConfirm: (String, Double) -> Unit) {
        AmountSimpleInputDialog().also {
            it.title = getString(R.string.credit_amount)
            it.amount = viewModel.rate
            it.currencyCode = viewModel.currency
            it.onConfirm = onConfirm
        }.show(requireActivity().supportFragmentManager, AmountSimpleInputDialog::class.java.name)
    }

    /** The maturity types, with the current one ticked. */
    private fun showOptionsDialog(items: List<String>, onSelected: (String) -> Unit) {
        SelectDialog().also {
            it.title = getString(R.string.credit_maturity_type)
            it.items = items
            // The tick follows decimals. An out-of-range index passes null as the selected value.
            it.selectedValue = items.getOrNull(viewModel.decimals)
            it.onItemSelected = onSelected
        }.show(requireActivity().supportFragmentManager, SelectDialog::class.java.name)
    }

    fun updateContinueButton() {
        val condition1 = binding.checkBox.isChecked
        val condition2 = binding.secondCheckBox.isChecked
        // rate must be strictly above zero, so 0.0 keeps the button disabled. For the contract
        // number only emptiness is checked here.
        val condition3 = viewModel.rate > 0.0
        val condition4 = viewModel.amount.isNotEmpty()
        val isEnabled = condition1 && condition2 && condition3 && condition4

        binding.submitButton.setEnabledWithDimming(isEnabled)
    }

    /** The amount dialog's result: the repayment amount is shown and kept, then the button state is rechecked. */
    class AmountSelectedListener(private val binding: CheckoutFormBinding, private val fragment: CreditFragment) : (String, Double) -> Unit {
        /**
         * Unlike the inline amount callback, the field text here is amount.toString(), and the
         * first parameter is not used.
         */
        override fun invoke(currencyCode: String, amount: Double) {
            fragment.viewModel.rate = amount
            binding.amount.amount = amount.toString()
            fragment.updateContinueButton()
        }
    }

    /** The maturity dialog's result: the chosen type is shown and its index in types kept. */
    class MaturityTypeListener(
        private val binding: CheckoutFormBinding,
        private val fragment: CreditFragment,
        private val types: List<String>
    ) : (String) -> Unit {
        override fun invoke(type: String) {
            binding.footerText.text = type
            // This follows the same index rule as the inline selector: a type missing from types
            // stores -1.
            fragment.viewModel.decimals = types.indexOf(type)
        }
    }
}
