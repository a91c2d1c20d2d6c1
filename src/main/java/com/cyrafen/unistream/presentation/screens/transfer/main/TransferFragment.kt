/*
 * Shows a money-transfer form whose visible section depends on the chosen payment type: a card
 * block, an account block (IBAN, account number, sort code, operation purpose) or a phone block.
 * setupView fills each field from the view model and opens an input dialog on click. Each dialog's
 * callback, one of the setter classes, writes the value into the view model, calls updateFormState
 * and echoes the text into the view. observeViewModel redraws the form from LiveData; the
 * payment-type observer hides and clears the other blocks before showing one. The view model holds
 * all form state, and the views are only a projection of it.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.PaymentType
import databinding.FragmentTransferBinding
import app.binding.ImagePairBinding
import app.binding.TransferBinding
import app.binding.TransferBinding2
import app.dialog.input.CardNumberInputDialog
import app.ext.clearText
import app.ext.getColor as getColorCompat
import app.ext.loadImage
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.toSpanned
import app.ui.mask.MaskedTextHelper
import ui.dialog.ClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.transfer.form.OnTransferConfirmed
import app.transfer.form.OnTransferSelected
import app.transfer.form.PaymentTypeViewHolder
import app.transfer.form.TransferButtonListener
import app.transfer.form.TransferFragmentArgs
import app.transfer.form.TransferViewModel

/**
 * Binds FragmentTransferBinding to TransferViewModel. The nested function classes and companion
 * extensions reach into this fragment's binding and viewModel to share the hide, clear and
 * beneficiary-type logic.
 */
class TransferFragment : BaseBindingFragment<TransferViewModel, FragmentTransferBinding>() {

    /**
     * Both this delegate and navArgs are lazy, so args being declared below is resolved at first
     * access, when transferData is passed to Koin as the view model's constructor parameter.
     */
    override val viewModel: TransferViewModel by viewModel { parametersOf(args.transferData) }
    private val args by navArgs<TransferFragmentArgs>()
    /**
     * Stays null until setupView builds it; the paymentTypes observer submits through a safe call.
     */
    private var paymentTypeAdapter: BindingAdapter<Pair<PaymentType, Boolean>, ImagePairBinding>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferBinding =
        FragmentTransferBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            analytics.logScreen("transfer")

            // Each row is a (PaymentType, Boolean) pair and only the type is read on click. The
            // tap calls restoreTransferState with the current payment type list, the tapped type
            // and the first entry of errors; the other arguments are empty strings or null.
            paymentTypeAdapter = BindingAdapter<Pair<PaymentType, Boolean>, ImagePairBinding>(
                { inflater, parent -> ImagePairBinding.inflate(inflater, parent, false) },
                { PaymentTypeViewHolder(it) },
                null,
                { (paymentType, _), _ ->
                    viewModel.restoreTransferState(
                        viewModel.paymentTypes.value, paymentType, "", "", "",
                        viewModel.errors.firstOrNull().orEmpty(), "", "", null, "", ""
                    )
                }
            ).also { paymentTypesView.adapter = it }
            cardTransferLayout.apply {
                // card
                cardNumberView.apply {
                    // The view model keeps the unformatted number, as showCardNumberDialog shows.
                    // applySlots formats it only for display.
                    text = MaskedTextHelper.applySlots(viewModel.cardNumber, MaskedTextHelper.cardNumberSlots)
                    setOnClickListener { showCardNumberDialog() }
                }
            }
            accountTransferLayout.apply {
                // recipient's account number
                recipientAccountView.apply {
                    text = viewModel.recipientAccount
                    setOnClickListener {
                        // AccountSetter is the dialog's result callback; it stores the account and
                        // updates this same view.
                        showInputDialog(viewModel.recipientAccount, AccountSetter(this@TransferFragment, accountTransferLayout))
                    }
                }
                // iban
                ibanView.apply {
                    text = viewModel.iban
                    setOnClickListener {
                        showInputDialog(viewModel.iban, IbanSetter(this@TransferFragment, accountTransferLayout))
                    }
                }
                // sortCode
                sortCodeView.apply {
                    text = MaskedTextHelper.applySlots(viewModel.sortCode, MaskedTextHelper.sortCodeSlots)
                    setOnClickListener {
                        showInputDialog(viewModel.sortCode, SortCodeSetter(this@TransferFragment, accountTransferLayout))
                    }
                }
                // operationPurpose
                viewModel.errors = resources.getStringArray(R.array.bank_deposit_operation_purpose).toList()
                // The default is written only when no purpose is stored yet, so a purpose kept by
                // the view model across view recreation is not overwritten.
                if (viewModel.operationPurpose.isEmpty()) {
                    viewModel.operationPurpose = viewModel.errors.firstOrNull().orEmpty()
                    viewModel.updateFormState()
                }
                viewModel.updateFormState()

                operationPurposeView.apply {
                    text = viewModel.operationPurpose
                    setOnClickListener {
                        showInputDialog(viewModel.operationPurpose, OperationPurposeSetter(this@TransferFragment, accountTransferLayout))
                    }
                }
            }
            phoneTransferLayout.apply {
                recipientMessageView.apply {
                    setOnClickListener {
                        showInputDialog(viewModel.recipientMessage, RecipientMessageSetter(this@TransferFragment, phoneTransferLayout))
                    }
                }
            }
            // Starts disabled; formValidLiveData turns it on once the view model reports a valid
            // form.
            continueButton.setEnabledWithDimming(false)
            // The form is written into transferData first; the payment-type step then leads on.
            continueButton.setOnClickListener {
                viewModel.onContinueClick()
                TransferButtonListener(this@TransferFragment, 0).onClick(it)
            }
        }


    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.apply {
            viewModel.apply {
                // Each emission enables or dims the button, so validity is computed only in the
                // view model.
                formValidLiveData.observe(viewLifecycleOwner) { continueButton.setEnabledWithDimming(it) }
                // The click listener is replaced on every emission, so the selector always opens
                // with the latest country list.
                countries.observe(viewLifecycleOwner) { list -> countryView.setOnClickListener { setSelectViewRouter(list) } }
                phoneTransferBanks.observe(viewLifecycleOwner) { banks ->
                    phoneTransferLayout.recipientBankView.setOnClickListener { setSelectViewRouter(banks) }
                }
                // A null country gives an empty title, hides the point view and the comment, and
                // blanks the phone code and hint.
                recipientCountryLiveData.observe(viewLifecycleOwner) { country ->
                    countryView.apply {
                        loadImage(country?.iconLink, true, R.drawable.ic_arrow_right)
                        text = country?.title.orEmpty()
                    }
                    // Comparing with true makes a null country or null flag hide the point
                    // selector.
                    pointView.setVisible(country?.isAddressRequired == true)
                    commentMessageView.apply {
                        setVisible(!country?.comment3.isNullOrBlank())
                        setSpannedMessage(3, country?.comment3.orEmpty().toSpanned())
                        setOnMessageClickListener(ShowMessageAction(this@TransferFragment))
                    }
                    phoneTransferLayout.apply {
                        phoneCountryCodeView.setText(country?.phoneCode.orEmpty())
                        recipientPhoneNumberView.hint = country?.phoneHint.orEmpty()
                        // The phone dialog gets the country current at the time of this emission,
                        // including null.
                        phoneLayout.setOnClickListener { showPhoneInputDialog(country, phoneTransferLayout) }
                        // recipientCurrency is read from the view model when the country changes,
                        // so the amount view's currency follows the country.
                        amountTextView.setCurrencyCode(recipientCurrency?.code.orEmpty())
                        // The withdraw amount dialog (ClickListener's default mode) in the phone-transfer currencies.
                        amountTextView.setOnClickListener(ClickListener(this@TransferFragment, 7, phoneTransferLayout))
                    }
                    // Sort code and purpose visibility depends on both country and payment type,
                    // so it is re-evaluated here and again in the BANK_DEPOSIT branch.
                    gbpFields()
                }
                // An empty list leaves any previous click listener in place.
                transferPoints.observe(viewLifecycleOwner) { points ->
                    if (points.isNotEmpty()) pointView.setOnClickListener { setSelectViewRouter(points) }
                }
                // A null point keeps the old text, but form validity is still recomputed.
                selectedPointLiveData.observe(viewLifecycleOwner) { point ->
                    if (point != null) pointView.text = point.name
                    updateFormState()
                }
                // The payment type list and its label appear only once the list arrives;
                // "transfer_2" is logged on each emission.
                paymentTypes.observe(viewLifecycleOwner) {
                    analytics.logScreen("transfer_2")
                    paymentTypesView.setVisible(true)
                    paymentTypesLabelView.setVisible(true)
                    paymentTypeAdapter?.submitList(it)
                    updateFormState()
                }
                // The branches are checked in order, so SEPA and BANK_DEPOSIT are matched before
                // the card test. Any type whose toCard is true, not only ANY_CARD, gets the card
                // block. Every branch hides or clears the blocks it does not show, and
                // updateFormState follows in all cases.
                paymentTypeLiveData.observe(viewLifecycleOwner) { paymentType ->
                    paymentType?.let {
                        when {
                            it == PaymentType.SEPA -> {
                                // For SEPA the account block shows the IBAN and both beneficiary
                                // choices, while the account number and sort code are hidden.
                                hideCardFields()
                                phoneTransferLayout.clearPhoneFields()
                                accountTransferLayout.apply {
                                    root.setVisible(true)
                                    recipientAccountView.setVisible(false)
                                    sortCodeView.setVisible(false)
                                    ibanView.setVisible(true)
                                    sepaFizNameView.setVisible(true)
                                    sepaUrNameView.setVisible(true)
                                    sepaLabelView.text = getString(R.string.transfer_direction)
                                    // Redraws the check mark for the stored beneficiary type and
                                    // writes it back into the view model.
                                    setBeneficiaryType(viewModel.beneficiaryType)
                                    sepaFizNameView.setOnClickListener { setBeneficiaryType(BeneficiaryType.FIZ_NAME) }
                                    sepaUrNameView.setOnClickListener { setBeneficiaryType(BeneficiaryType.UR_NAME) }
                                    ibanView.hint = getString(R.string.transfer_iban)
                                    ibanView.text = viewModel.iban
                                    operationPurposeView.text = viewModel.operationPurpose
                                }
                            }
                            it == PaymentType.BANK_DEPOSIT -> {
                                // For bank deposits the IBAN and beneficiary choices are hidden
                                // and the account number is shown; gbpFields then decides the sort
                                // code and purpose.
                                hideCardFields()
                                phoneTransferLayout.clearPhoneFields()
                                accountTransferLayout.apply {
                                    root.setVisible(true)
                                    sepaFizNameView.setVisible(false)
                                    sepaUrNameView.setVisible(false)
                                    ibanView.setVisible(false)
                                    recipientAccountView.setVisible(true)
                                    sepaLabelView.text = getString(R.string.transfer_account)
                                    recipientAccountView.text = viewModel.recipientAccount
                                    sortCodeView.text = MaskedTextHelper.applySlots(viewModel.sortCode, MaskedTextHelper.sortCodeSlots)
                                    operationPurposeView.text = viewModel.operationPurpose
                                    setBeneficiaryType(viewModel.beneficiaryType)
                                    gbpFields()
                                }
                            }
                            it == PaymentType.ANY_CARD || it.toCard -> {
                                // hideIbanFields hides the account block and clears only IBAN and
                                // sort code; the recipient account and purpose views keep their
                                // text.
                                hideIbanFields()
                                phoneTransferLayout.clearPhoneFields()
                                cardTransferLayout.apply {
                                    // With no stored card number the input dialog opens at once,
                                    // before the block is shown.
                                    if (viewModel.cardNumber.isEmpty())
                                        showCardNumberDialog()
                                    root.setVisible(true)
                                    cardNumberView.setText(MaskedTextHelper.applySlots(viewModel.cardNumber, MaskedTextHelper.cardNumberSlots))
                                    // cardImageRes comes from the matched payment type, so each
                                    // card type shows its own image.
                                    cardNumberImageView.setImageResource(it.cardImageRes)
                                }
                            }
                            // The phone block is refilled from the view model. The country code,
                            // hint and mask come from the current country value, so a null country
                            // yields empty strings and an empty mask.
                            it == PaymentType.PHONE -> {
                                hideCardFields()
                                hideIbanFields()
                                phoneTransferLayout.apply {
                                    root.setVisible(true)
                                    phoneCountryCodeView.setText(viewModel.recipientCountryLiveData.value?.phoneCode.orEmpty())
                                    recipientPhoneNumberView.hint = viewModel.recipientCountryLiveData.value?.phoneHint.orEmpty()
                                    recipientPhoneNumberView.setText(
                                        MaskedTextHelper.applyMask(
                                            viewModel.getPhoneNumberWithoutPrefix(),
                                            viewModel.recipientCountryLiveData.value?.phoneMask.orEmpty()
                                        )
                                    )
                                    amountTextView.setCurrencyCode(recipientCurrency?.code.orEmpty())
                                    amountTextView.setAmount(viewModel.amount)
                                    recipientBankView.setText(viewModel.phoneTransferBank?.name.orEmpty())
                                    bankInfoView.apply {
                                        // The bank info view is hidden when the bank or its info
                                        // is null or empty.
                                        setVisible(!viewModel.phoneTransferBank?.info.isNullOrEmpty())
                                        setTextMessage(3, viewModel.phoneTransferBank?.info.orEmpty())
                                    }
                                    recipientMessageView.setText(viewModel.recipientMessage)
                                }
                            }
                            else -> {
                                // Any other payment type hides all three blocks and clears phone,
                                // card and IBAN input.
                                hideCardFields()
                                hideIbanFields()
                                phoneTransferLayout.clearPhoneFields()
                            }
                        }
                    } ?: run {
                        // A null payment type is treated the same as an unknown one.
                        hideCardFields()
                        hideIbanFields()
                        phoneTransferLayout.clearPhoneFields()
                    }
                    // Runs after every branch, so visibility changes are always followed by a
                    // validity check.
                    updateFormState()
                }
                // true keeps the normal background and dark text; false switches the number view
                // to the error background and turns both texts red.
                canSubmitLiveData.observe(viewLifecycleOwner) { validCardNum ->
                    cardTransferLayout.apply {
                        cardNumberView.setBackgroundResource(if (validCardNum) R.drawable.selector_edit_text else R.drawable.bg_edit_text_error)
                        cardNumberView.setTextColor(requireActivity().getColorCompat(if (validCardNum) R.color.dark else R.color.red))
                        // The condition is negated and the colours are swapped, so both views get
                        // the same colour.
                        cardNumberInfoView.setTextColor(requireActivity().getColorCompat(if (!validCardNum) R.color.red else R.color.dark))
                    }
                }
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

    /**
     * Each setter is a (String) -> Unit function object that holds the fragment and the
     * sub-binding it edits, so a dialog can call it with the entered text. The steps are always:
     * store the value, recompute validity, then show the text.
     */
    class AccountSetter(
        private val fragment: TransferFragment,
        private val binding: TransferBinding
    ) : (String) -> Unit {
        override fun invoke(account: String) {
            fragment.viewModel.apply {
                recipientAccount = account
                updateFormState()
            }
            binding.recipientAccountView.setText(account)
        }
    }

    /**
     * Same pattern as AccountSetter for the IBAN view.
     */
    class IbanSetter(
        private val fragment: TransferFragment,
        private val binding: TransferBinding
    ) : (String) -> Unit {
        override fun invoke(iban: String) {
            fragment.viewModel.apply {
                this.iban = iban
                updateFormState()
            }
            binding.ibanView.setText(iban)
        }
    }

    /**
     * Same pattern for the sort code. The value is stored and shown as entered.
     */
    class SortCodeSetter(
        private val fragment: TransferFragment,
        private val binding: TransferBinding
    ) : (String) -> Unit {
        override fun invoke(account: String) {
            fragment.viewModel.apply {
                sortCode = account
                updateFormState()
            }
            binding.sortCodeView.setText(account)
        }
    }

    /**
     * Same pattern for the operation purpose, which overrides the default taken from the string
     * array.
     */
    class OperationPurposeSetter(
        private val fragment: TransferFragment,
        private val binding: TransferBinding
    ) : (String) -> Unit {
        override fun invoke(purpose: String) {
            fragment.viewModel.apply {
                operationPurpose = purpose
                updateFormState()
            }
            binding.operationPurposeView.setText(purpose)
        }
    }

    /**
     * Works on the phone block's binding, TransferBinding2, rather than the account block.
     */
    class RecipientMessageSetter(
        private val fragment: TransferFragment,
        private val binding: TransferBinding2
    ) : (String) -> Unit {
        override fun invoke(message: String) {
            fragment.viewModel.apply {
                recipientMessage = message
                updateFormState()
            }
            binding.recipientMessageView.setText(message)
        }
    }

    /**
     * A no-argument function object. It builds transfer data from the view model and passes
     * routeToAmountInput two factories that wrap the result in OnTransferSelected or
     * OnTransferConfirmed. It then increments appApi.pendingCount.
     */
    class AmountInputRouter(private val fragment: TransferFragment) : () -> Unit {
        override fun invoke() {
            fragment.apply {
                viewModel.apply {
                    buildTransferData().routeToAmountInput(
                        { OnTransferSelected(it) },
                        { OnTransferConfirmed(it) }
                    )
                    appApi.pendingCount += 1
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun TransferFragment.setBeneficiaryType(type: BeneficiaryType) = binding.accountTransferLayout.apply {
            sepaFizNameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fiz_name, 0, if (type == BeneficiaryType.FIZ_NAME) R.drawable.ic_check else 0, 0)
            sepaUrNameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ur_name, 0, if (type == BeneficiaryType.UR_NAME) R.drawable.ic_check else 0, 0)
            viewModel.apply {
                beneficiaryType = type
                updateFormState()
            }
        }

        /**
         * Hides the phone block and blanks every field in it, including the amount's currency and
         * message, so a later switch back to PHONE starts from view-model values only.
         */
        private fun TransferBinding2.clearPhoneFields() {
            root.setVisible(false)
            phoneCountryCodeView.setText("")
            recipientPhoneNumberView.setText("")
            amountTextView.apply {
                setAmount("")
                setCurrencyCode("")
                setMessage("")
            }
            recipientBankView.setText("")
            recipientMessageView.setText("")
        }

        /**
         * setImageResource(0) removes the card image along with clearing the number.
         */
        private fun TransferFragment.hideCardFields() = binding.apply {
            cardTransferLayout.apply {
                root.setVisible(false)
                cardNumberView.clearText()
                cardNumberImageView.setImageResource(0)
            }
        }

        /**
         * Hides the whole account block but clears only IBAN and sort code.
         */
        private fun TransferFragment.hideIbanFields() = binding.apply {
            accountTransferLayout.apply {
                root.setVisible(false)
                ibanView.clearText()
                sortCodeView.clearText()
            }
        }

        // Sort code and operation purpose are only shown for bank deposits to the United Kingdom
        private fun TransferFragment.gbpFields() {
            binding.apply {
                // Example: BANK_DEPOSIT with code3Letter "GBR" gives true. SEPA with "GBR" gives
                // false. A null country gives false, because a null code never equals "GBR".
                val showFields =
                    viewModel.paymentTypeLiveData.value == PaymentType.BANK_DEPOSIT && viewModel.recipientCountryLiveData.value?.code3Letter == "GBR"
                accountTransferLayout.sortCodeView.setVisible(showFields)
                accountTransferLayout.operationPurposeView.setVisible(showFields)
            }
        }

        /**
         * Opens the card dialog with the view model's locale, a title and the stored number. The
         * callback passes the raw entry to onCardNumberChanged and shows it formatted with the
         * card slots.
         */
        fun TransferFragment.showCardNumberDialog() =
            CardNumberInputDialog.show(
                requireActivity().supportFragmentManager,
                viewModel.locale,
                getString(R.string.transfer_recipient_card_number),
                viewModel.cardNumber
            ) {
                viewModel.onCardNumberChanged(it)
                binding.cardTransferLayout.cardNumberView.setText(MaskedTextHelper.applySlots(it, MaskedTextHelper.cardNumberSlots))
            }
    }
}
