/*
 * Screen where the user sets a transfer amount, either as the sum to withdraw or the sum accepted,
 * and may enter a promo code. setupView fills the inputs from the view model and wires the clicks,
 * while observeViewModel mirrors the continue flag, error events, promo code state and fee back
 * into the views. Each fee result rewrites both amounts, the fee line and the rate line. The
 * amount handlers clear the opposite field and request a new fee, and continuing passes on the
 * transfer data and the current promo code.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.q_2
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import args.TransferAmountArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Fee
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.request.AmountType
import app.binding.FragmentTransferAmountBinding
import app.ext.openLink
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import app.ext.toSpanned
import util.formatAmount
import util.isZeroAmount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.toFormattedString
import app.ui.mask.TextChangeWatcher
import ui.dialog.ClickListener
import ui.listeners.MultiClickListener

class TransferAmountFragment : BaseBindingFragment<TransferAmountViewModel, ViewBinding>() {

    companion object {
        const val NO_VALUE = 0
    }
    /**
     * The fee line doubles as the error line: isError turns the text red and logs a
     * "currency_error" event, and otherwise the text is dark. Passing false with an empty string
     * blanks the line, as the amount handler and the error observer do.
     */
    fun showCurrencyMessage(
        isError: Boolean,
        text: String
    ) {
        val binding = viewBinding<FragmentTransferAmountBinding>()
        binding.feeView.setTextColor(
            ContextCompat.getColor(
                requireContext(), if (isError) R.color.red else R.color.dark
            )
        )
        binding.feeView.text = text
        if (isError) analytics.logEvent("currency_error")
    }

    private val navArgs: TransferAmountArgs by navArgs()

    /**
     * The factory reads navArgs lazily, so the transfer data from the navigation arguments reaches
     * the view model as a Koin parameter on first access to viewModel.
     */
    override val viewModel: TransferAmountViewModel by viewModel {
        parametersOf(navArgs.transferData)
    }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FragmentTransferAmountBinding.inflate(inflater, group, false)
    }

    override fun setupView(view: View, bundle: Bundle?) {
        val binding = viewBinding<FragmentTransferAmountBinding>()
        analytics.logEvent("currency")
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        showAmountLimits()

        binding.withdrawAmountTextView.setCurrencyCode(viewModel.withdrawCurrencyCode)
        binding.withdrawAmountTextView.setAmount(viewModel.amount)
        binding.withdrawAmountTextView.setOnClickListener(MultiClickListener(this, 11, binding))

        // The accepted amount label and field are both hidden for SEPA withdrawals.
        binding.acceptedAmountLabelView.setVisible(viewModel.transferData.withdrawType != PaymentType.SEPA)

        binding.acceptedAmountTextView.setVisible(viewModel.transferData.withdrawType != PaymentType.SEPA)
        binding.acceptedAmountTextView.setAmount(viewModel.secondaryAmount)
        binding.acceptedAmountTextView.setCurrencyCode(viewModel.writeOffCurrency)
        binding.acceptedAmountTextView.setOnClickListener(ClickListener(this, 5, binding))

        // Shown only when withdrawType is non-null and its toAccount is false; a null withdrawType
        // yields null, which is not false, so the fee line stays hidden.
        binding.feeView.setVisible(viewModel.transferData.withdrawType?.toAccount == false)
        // Promo codes appear for CARD withdrawals or for types with toCard, except when the
        // transfer card has isCardFront; a null withdrawType or a null card counts as false in
        // both checks.
        binding.promoCodeLayout.setVisible(
            (viewModel.transferData.withdrawType == PaymentType.CARD
                    || (viewModel.transferData.withdrawType?.toCard ?: false))
                    && !(viewModel.transferData.card?.isCardFront ?: false)
        )

        binding.promoCodeView.setText(viewModel.promoCodeData.value?.promoCode ?: "")
        // Must be assigned before onResume reads this lateinit field. Each edit reapplies the
        // typed code, and the apply button is kept only while the text is non-empty.
        textWatcher = TextChangeWatcher { s ->
            viewModel.applyPromoCode(s)
            binding.promoCodeApplyView.setVisibleOrHidden(s.isNotEmpty())
        }
        binding.promoCodeDropView.setOnClickListener {
            binding.promoCodeView.setText("")
            viewModel.applyPromoCode("")
        }
        binding.promoCodeApplyView.setOnClickListener {
            viewModel.applyPromoCode(
                viewBinding<FragmentTransferAmountBinding>().promoCodeView.text?.toString().orEmpty()
            )
        }

        binding.continueButton.setEnabledWithDimming(false)
        binding.continueButton.setOnClickListener {
            // The promo code is read from promoCodeData at click time, and null is passed when it
            // holds no value.
            openFragment(
                TransferAmountFragmentDirections.actionTransferAmountFragmentToTransferRecipientFragment(
                    navArgs.transferData, viewModel.promoCodeData.value?.promoCode
                )
            )
        }

        binding.emitterMessageView.setVisible(viewModel.transferData.emitterMessage.isNotEmpty())
        binding.emitterMessageView.setSpannedMessage(2, viewModel.transferData.emitterMessage.toSpanned())
        binding.emitterMessageView.setOnMessageClickListener {
            requireContext().openLink(it)
        }

        // comment1 is used when it is non-empty; otherwise the text falls back to comment2, and if
        // both are null or empty the text is empty and the comment view is hidden.
        val rcCom1 = viewModel.transferData.recipientCountry?.comment1 ?: ""
        val messageText =
            if (rcCom1.isEmpty()) viewModel.transferData.recipientCountry?.comment2 ?: "" else rcCom1
        // Type 1 when the message falls back to the second country comment, type 2 otherwise
        val messageType = if (viewModel.transferData.recipientCountry?.comment1.isNullOrEmpty()) 1 else 2
        binding.commentMessageView.setVisible(messageText.isNotEmpty())
        binding.commentMessageView.setSpannedMessage(messageType, messageText.toSpanned())
        binding.commentMessageView.setOnMessageClickListener {
            requireContext().openLink(it)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.continueEnabled.observe(viewLifecycleOwner) {
            viewBinding<FragmentTransferAmountBinding>().continueButton.setEnabledWithDimming(it)
        }
        // True marks the withdraw input invalid and shows the fee error in red, while false marks
        // it valid and clears the line. A null value marks it invalid with no message, since only
        // false counts as valid and only true as an error.
        viewModel.errorEventsView.observe(viewLifecycleOwner) {
            viewBinding<FragmentTransferAmountBinding>().withdrawAmountTextView.setValid(it == false)
            showCurrencyMessage(
                it == true,
                if (it == true) getString(R.string.transfer_amount_fee_error) else ""
            )
            showRate(null)
        }
        viewModel.promoCodeData.observe(viewLifecycleOwner) { promoCode ->
            val binding = viewBinding<FragmentTransferAmountBinding>()
            // For code "ABC": applied without error shows drop, the applied mark and the green
            // "applied" info; an error shows drop and the red "wrong" info; neither flag shows
            // only the apply button. An empty code hides both drop and apply.
            binding.promoCodeDropView.setVisibleOrHidden((promoCode.promoCode.isNotEmpty() && promoCode.isError)
                    || (promoCode.promoCode.isNotEmpty() && promoCode.isApplied))
            binding.promoCodeApplyView.setVisibleOrHidden(promoCode.promoCode.isNotEmpty() && !promoCode.isApplied && !promoCode.isError)
            binding.promoCodeAppliedView.setVisibleOrHidden(promoCode.isApplied && !promoCode.isError)
            binding.promoCodeView.setBackgroundResource(
                if (promoCode.isError) R.drawable.bg_edit_text_error
                else R.drawable.selector_edit_text
            )
            binding.promoCodeInfoView.setVisibleOrHidden(promoCode.isError || promoCode.isApplied)
            binding.promoCodeInfoView.text = getString(
                if (promoCode.isError) R.string.transfer_amount_promo_code_wrong
                else R.string.transfer_amount_promo_code_applied
            )
            binding.promoCodeInfoView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (promoCode.isError) R.color.red else R.color.green_grass
                )
            )
            // The saving line needs an applied code and an economyValue above zero.
            binding.promoCodeEconomyView.setVisible(promoCode.isApplied && promoCode.economyValue > 0.0)
            binding.promoCodeEconomyView.text =
                getString(
                    R.string.transfer_amount_promo_code_economy,
                    q_2.H(promoCode.economyValue, true, promoCode.economyCurrencyCode)
                )
            // Only the two clear-cut states are logged; both flags true or both false log nothing.
            when {
                promoCode.isError && !promoCode.isApplied -> analytics.logEvent("promocode_not_active")
                !promoCode.isError && promoCode.isApplied -> analytics.logEvent("promocode_active")
            }
        }
        // A non-null fee overwrites both amounts with its values formatted as strings, takes its
        // currency codes, rechecks the withdraw amount against the limits and shows the total fee
        // and the rate. A null fee leaves the amounts untouched and only disables the promo input.
        viewModel.fee.observe(viewLifecycleOwner) { fee ->
            val binding = viewBinding<FragmentTransferAmountBinding>()
            fee?.let {
                // updateContinueEnabled runs after each amount is stored, so it sees the new
                // accepted amount first and then the new withdraw amount.
                viewModel.secondaryAmount = q_2.i(fee.acceptedAmount.toFormattedString().toString())
                viewModel.updateContinueEnabled()
                binding.acceptedAmountTextView.setAmount(fee.acceptedAmount.toFormattedString().toString())
                binding.acceptedAmountTextView.setCurrencyCode(it.acceptedCurrency)
                viewModel.onAmountChanged(fee.withdrawAmount.toFormattedString().toString())
                viewModel.withdrawCurrencyCode = fee.withdrawCurrency
                viewModel.updateContinueEnabled()
                binding.withdrawAmountTextView.setAmount(fee.withdrawAmount.toFormattedString().toString())
                binding.withdrawAmountTextView.setCurrencyCode(it.withdrawCurrency)
                binding.withdrawAmountTextView.setValid(viewModel.amountLimits.isValid(fee.withdrawAmount.toFormattedString()))
                showCurrencyMessage(
                    false, getString(
                        R.string.transfer_amount_fee,
                        q_2.H(fee.acceptedTotalFee, true, fee.acceptedTotalFeeCurrency)
                    )
                )
                showRate(fee)
            }
            binding.promoCodeView.isEnabled = fee != null
        }
    }

    lateinit var textWatcher: TextChangeWatcher

    override fun onPause() {
        super.onPause()
        // Removing on every pause pairs with adding on every resume, so the watcher is attached at
        // most once and no promo edits are applied while paused.
        viewBinding<FragmentTransferAmountBinding>().promoCodeView.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        viewBinding<FragmentTransferAmountBinding>().promoCodeView.addTextChangedListener(textWatcher)
        // On resume the fee is fetched again from the withdraw side, but only when the shown
        // withdraw amount is not zero.
        if (!viewBinding<FragmentTransferAmountBinding>().withdrawAmountTextView.amount.isZeroAmount())
            viewModel.getFee(AmountType.WITHDRAW_AMOUNT, true)
    }

    fun showRate(fee: Fee?) {
        // Visibility ignores the fee: the rate line shows whenever the transfer has no card and
        // the withdraw and write-off currencies differ, even when the text below is empty.
        viewBinding<FragmentTransferAmountBinding>().rateView.setVisible(
            viewModel.transferData.card == null && viewModel.withdrawCurrencyCode != viewModel.writeOffCurrency
        )
        // The inverse rate is shown with its digits, to six past the point: rate 0.02 gives 50.0,
        // rate 138.88... gives 0.0072. A null fee leaves the text empty.
        viewBinding<FragmentTransferAmountBinding>().rateView.text = fee?.run {
            getString(
                R.string.transfer_amount_rate,
                withdrawCurrency,
                (Math.round(1_000_000 / rate) / 1_000_000.0).formatAmount(true, acceptedCurrency, 6)
            )
        } ?: ""
    }

    /**
     * The limits text names withdrawCurrencyCode twice, so it has to be rebuilt after the currency
     * or amountLimits change, as the amount handler does.
     */
    fun showAmountLimits() {
        viewBinding<FragmentTransferAmountBinding>().withdrawAmountTextView.setMessage(
            getString(
                R.string.amount_input_limits,
                q_2.I(viewModel.amountLimits.minAmount, null, 2),
                viewModel.withdrawCurrencyCode,
                q_2.I(viewModel.amountLimits.maxAmount, null, 2),
                viewModel.withdrawCurrencyCode
            )
        )
    }
}
