/*
 * Fills a read-only confirmation form from the navigation argument transferData: the formatted
 * phone, the recipient name (a placeholder string when it is empty), the bank name, the amount to
 * be received, an optional partner-rate row and the source-currency fee. The submit button sends
 * that same transferData to the view model's confirmTransfer. Navigation events from the view
 * model are then forwarded to navigateTo.
 */
package com.cyrafen.unistream.presentation.screens.transfer.phone_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.I
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.FormFieldsBinding
import app.ext.setVisible
import com.cyrafen.unistream.app.navigation.linkaccount.LinkAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import phoneconfirmation.TransferPhoneArgs
import util.orZero

class TransferPhoneConfirmationFragment : BaseBindingFragment<LinkAccountViewModel, FormFieldsBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    val navArgs by navArgs<TransferPhoneArgs>()
    override val viewModel by viewModel<LinkAccountViewModel>()


    override fun isAdjustResize(): Boolean {
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormFieldsBinding {
        return FormFieldsBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val transferData = navArgs.transferData
            categories.text = transferData.operation?.formattedPhone.orEmpty()
            titleField.text = transferData.operation?.recipientName
                .orEmpty()
                .ifEmpty { getString(R.string.transfer_phone_confirmation_no_data) }
            checkBoxOne.text = transferData.phoneTransferBank?.name.orEmpty()
            // Partner-rate mode needs both a non-zero detailsRecipientAmount and a non-empty rate.
            // For example, an amount of 150.0 with rate "1.2" selects the details amount and
            // currency. An amount of 0.0, or a null or empty rate, falls back to
            // recipientCurrencyAmount and recipientCurrencyCode.
            val isPartnerRate = transferData.operation?.detailsRecipientAmount.orZero() != 0.0 &&
                    !transferData.operation?.rate.isNullOrEmpty()
            val amount = if (isPartnerRate) {
                transferData.operation?.detailsRecipientAmount
            } else {
                transferData.operation?.recipientCurrencyAmount
            }
            // The currency is chosen by the same flag as the amount, so the pair always comes from
            // one source.
            val currency = if (isPartnerRate) {
                transferData.operation?.detailsRecipientCurrencyCode.orEmpty()
            } else {
                transferData.operation?.recipientCurrencyCode.orEmpty()
            }
            editableFieldTwo.text = amount.orZero().I(currency)
            // The rate row is hidden outside partner mode, but its text is still set below.
            editableFieldOne.setVisible(isPartnerRate)
            editableFieldOne.text =
                getString(R.string.transfer_phone_confirmation_partner_rate, transferData.operation?.rate.orEmpty())
            // Falls back to 0.0 when the operation or its fee is null.
            editableFieldThree.text = (transferData.operation?.sourceCurrencyFee?.orZero() ?: 0.0).I(transferData.operation?.sourceCurrencyCode)
            submitButton.setOnClickListener {
                // Sends the unchanged navigation data, because nothing on this screen edits it.
                viewModel.confirmTransfer(navArgs.transferData)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is bound to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        viewModel.navigation.observe(viewLifecycleOwner) { navigateTo(it) }
    }
}
