/*
 * Fills three labeled fields from the credit data passed in navigation arguments: the formatted
 * amount, the contract number and, when present, the recipient bank BIC. The button saves the
 * operation through the view model and then passes the click to a ClickHandler with code 7.
 */
package com.cyrafen.unistream.presentation.screens.credit.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.q_2
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.LabeledFieldsBinding
import app.credit.CreditConfirmationFragmentArgs
import app.credit.CreditConfirmationViewModel
import app.ext.setVisible
import app.handlers.ClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditConfirmationFragment : BaseBindingFragment<CreditConfirmationViewModel, LabeledFieldsBinding>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val navArgs by navArgs<CreditConfirmationFragmentArgs>()

    override val viewModel: CreditConfirmationViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        LabeledFieldsBinding.inflate(inflater, parent, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding {
            val data = navArgs.creditData
            // amount formatted for display with the default options
            firstField.setText(q_2.I(data.amount, null, 3))
            thirdField.setText(data.contractNumber)
            // The BIC field is hidden when the operation is null or its BIC is null or empty. In
            // those cases the next line sets empty text rather than null.
            secondField.setVisible(!data.operation?.recipientBankBic.isNullOrEmpty())
            secondField.setText(data.operation?.recipientBankBic ?: "")
            button.setOnClickListener {
                // Saving is called before the click is handed on, so it runs first on every press.
                viewModel.saveOperation(navArgs.creditData.operation)
                ClickHandler(7, this@CreditConfirmationFragment).onClick(it)
            }
        }
    }
}
