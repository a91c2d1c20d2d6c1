/*
 * Lets the user choose a withdraw amount and currency for a transfer, and shows the resulting fee,
 * accepted amount and any errors. The view model is built from the navigation transfer data and
 * holds the input amount, currency and fee state. setupView fills the views from that state, and
 * observeViewModel repaints them when fee, fee-error or submit state change.
 * WithdrawAmountSelectedAction writes a new selection back to the view model and requests a fee.
 */
package com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.q_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.PaymentType
import app.binding.FragmentTransferWithdrawAmountBinding
import app.ext.linkifyUrls
import app.ext.openLink
import app.ext.setBackgroundTint
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.toSpanned
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.orZero
import transfer2.TransferWithdrawAmountFragmentArgs
import transfer2.TransferWithdrawAmountViewModel

class TransferWithdrawAmountFragment : BaseBindingFragment<TransferWithdrawAmountViewModel,
        FragmentTransferWithdrawAmountBinding>() {

    private val args: TransferWithdrawAmountFragmentArgs by navArgs()
    /**
     * The view model factory receives args.transferData, so the navigation arguments must be
     * present the first time viewModel is read.
     */
    override val viewModel : TransferWithdrawAmountViewModel by viewModel { parametersOf(args.transferData) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferWithdrawAmountBinding {
        return FragmentTransferWithdrawAmountBinding.inflate(inflater, container, false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.canSubmitState.observe(viewLifecycleOwner, Observer { canSubmit ->
            binding.continueButton.setEnabledWithDimming(canSubmit)
        })
        // isError is a nullable Boolean. Only false marks the field valid, and only true shows the
        // red error text, so null leaves the field invalid with an empty message.
        viewModel.feeError.observe(viewLifecycleOwner, Observer { isError ->
            binding.withdrawAmountTextView.setValid(isError == false)
            val feeError = if (isError == true) getString(R.string.transfer_amount_fee_error) else ""
            showAmountError(isError == true, feeError)
            updateCreditedText()
        })
        viewModel.feeState.observe(viewLifecycleOwner, Observer { fee ->
            fee ?: return@Observer
            viewModel.acceptedAmount = fee.acceptedAmount.orZero().toString()
            binding.acceptedAmountTextView.setAmount(fee.acceptedAmount.orZero().toString())
            binding.acceptedAmountTextView.setCurrencyCode(fee.acceptedCurrency)
            // Null fee fields count as zero. For example, accepted 1000 with total fee 15 gives a
            // withdraw amount of 985.
            val withdrawAmount = fee.acceptedAmount.orZero() - fee.acceptedTotalFee.orZero()

            val currency = fee.acceptedCurrency
            // Writing the derived amount and currency back to the view model lets setupView
            // restore them when the view is recreated.
            viewModel.inputAmount = withdrawAmount.toString()
            viewModel.withdrawCurrencyCode = currency

            binding.withdrawAmountTextView.setAmount(withdrawAmount.toString())
            binding.withdrawAmountTextView.setCurrencyCode(currency)

            // Validity here depends only on the configured limits, not on feeError.
            binding.withdrawAmountTextView.setValid(viewModel.limits.isInRange(withdrawAmount))
            val feeMessage =
                getString(R.string.transfer_amount_fee, q_2.H(fee.acceptedTotalFee, true, fee.acceptedTotalFeeCurrency))
            showAmountError(false, feeMessage)
            updateCreditedText()
        })
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("currency")

        // Keeps the window from resizing for the keyboard, consistent with isAdjustResize
        // returning false.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        updateLimitsMessage()
        binding.withdrawAmountTextView.setCurrencyCode(viewModel.withdrawCurrencyCode)
        binding.withdrawAmountTextView.setAmount(viewModel.inputAmount)
        // The selection screen receives WithdrawAmountSelectedAction, which applies the chosen
        // amount and currency to this fragment's view model and binding.
        binding.withdrawAmountTextView.setOnClickListener{
            startFragment(
                Screens.CurrencySelectionFragment(WithdrawAmountSelectedAction(this@TransferWithdrawAmountFragment, binding)
                )
            )
        }
        binding.acceptedAmountTextView.setAmount(viewModel.acceptedAmount)
        binding.acceptedAmountTextView.setCurrencyCode(viewModel.writeOffCurrency)
        // The accepted amount is display-only. It is filled from the fee result, not typed in.
        binding.acceptedAmountTextView.setEnable(false)
        updateCreditedText()

        // Stays disabled until canSubmitState emits true.
        binding.continueButton.setEnabledWithDimming(false)
        binding.continueButton.setOnClickListener {
            startFragment(Screens.ConfirmationAndCommentFragment(viewModel.transferData))
        }

        binding.emitterMessageImageView.setImageTintList(
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
        )
        binding.emitterMessageLayout.setBackgroundTint(R.color.pink)
        binding.emitterMessageLayout.setVisible(viewModel.transferData.emitterMessage.isNotEmpty())
        binding.emitterMessageView.text = viewModel.transferData.emitterMessage.toSpanned()
        binding.emitterMessageView.linkifyUrls(true) { openLink(requireContext(), it) }

        // comment1 is preferred and comment2 is the fallback. The box is tinted green only when
        // comment1 is null or empty, and red on pink otherwise. It is hidden when both comments
        // are empty.
        var comment = viewModel.transferData.recipientCountry?.comment1.orEmpty()
        if (comment.isEmpty())
            comment = viewModel.transferData.recipientCountry?.comment2.orEmpty()
        val isGreen = viewModel.transferData.recipientCountry?.comment1.isNullOrEmpty()
        binding.commentImageView.setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (isGreen) R.color.green_grass else R.color.red
                )
            )
        )
        binding.commentLayout.setBackgroundTint(if (isGreen) R.color.light_green else R.color.pink)
        binding.commentLayout.setVisible(comment.isNotEmpty())
        binding.commentView.text = comment.toSpanned()
        binding.commentView.linkifyUrls(true) { openLink(requireContext(), it) }
    }

    /**
     * The hint embeds withdrawCurrencyCode, so it must be rebuilt whenever the currency changes,
     * as the selection action does.
     */
    fun updateLimitsMessage() {
        binding.withdrawAmountTextView.setMessage(
            "${getString(
                R.string.amount_input_limits,
                q_2.I(viewModel.limits.minAmount(), null, 2),
                viewModel.withdrawCurrencyCode,
                q_2.I(viewModel.limits.maxAmount(), null, 2),
                viewModel.withdrawCurrencyCode
            )}"
        )
    }

    /**
     * Visible only for Tajikistan card withdrawals whose fee withdrawAmount is above zero and
     * whose feeError is exactly false. The text is set even when the view is hidden.
     */
    fun updateCreditedText() {
        binding.recipientCreditView.setVisible(
            viewModel.transferData.withdrawType == PaymentType.TAJIKISTAN_CARD
                    && viewModel.feeState.value?.withdrawAmount.orZero() > 0
                    && viewModel.feeError.value == false
        )
        binding.recipientCreditView.text = getString(
            R.string.transfer_withdraw_amount_credited_to_recipient,
            q_2.H(viewModel.feeState.value?.withdrawAmount.orZero(), true, viewModel.feeState.value?.withdrawCurrency.orEmpty())
        )
    }

    /**
     * error switches the fee text to red and logs a currency_error event. Passing false with an
     * empty message clears the line.
     */
    fun showAmountError(error: Boolean, message: String) {
        binding.feeView.setTextColor(ContextCompat.getColor(
            requireContext(),
            if (error) R.color.red else R.color.dark
        ))
        binding.feeView.text = message

        if (error) {
            analytics.logEvent("currency_error")
        }
    }

    override fun isAdjustResize(): Boolean = false


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
