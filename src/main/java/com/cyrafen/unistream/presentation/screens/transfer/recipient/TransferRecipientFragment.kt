/*
 * Collects a transfer recipient's details. Which fields, checkboxes, purpose picker and category
 * block are shown depends on the withdraw type and beneficiary type in the transfer data that
 * navigation hands to the view model. Each edit, checkbox toggle, purpose choice, category change,
 * phone entry and invoice change calls updateContinueButton, which asks the view model's use case
 * whether the form is ready and sets the submit button from the answer. Submit goes to the view
 * model; when its validityEvent fires, the fragment copies the on-screen values into the shared
 * transferData and navigates onward with that same object. onCreate sets the purpose list and
 * default purpose that the picker in setupView reads.
 */
package com.cyrafen.unistream.presentation.screens.transfer.recipient

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import transport.store.CallbackHandler
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.SepaPaymentPurpose
import app.valdalor.CategoryView
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import app.binding.DetailFormBinding
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.showAlertDialog
import mask.bindTextInput
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.analytics.Analytics as AnalyticsLogger
import transfer.nav.ActionTransferRecipientToTransferCardSelection
import transfer.nav.TransferRecipientFragmentArgs
import transfer.nav.TransferRecipientViewModel

class TransferRecipientFragment : BaseBindingFragment<TransferRecipientViewModel, DetailFormBinding>() {

    private val navArgs by navArgs<TransferRecipientFragmentArgs>()
    /**
     * The view model is built by Koin with the transferData taken from the navigation arguments,
     * so both screens work on one transferData instance.
     */
    override val viewModel: TransferRecipientViewModel by viewModel { parametersOf(navArgs.transferData) }

    /**
     * Registered in onCreate because AndroidX only accepts registerForActivityResult calls made
     * before the fragment is started; results go to the CallbackHandler built around this
     * fragment.
     */
    lateinit var fileLauncher: ActivityResultLauncher<Intent>

    /**
     * Keeps the watcher returned by the last bindTextInput so the country observer can detach it
     * before binding a new mask; otherwise a watcher for every country seen would stay attached.
     */
    private var phoneMaskWatcher: TextWatcher? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DetailFormBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), CallbackHandler(this)
        )

        // FIZ_NAME beneficiaries get three payment purposes and every other beneficiary type gets
        // six; both lists are non-empty, so first() below cannot throw.
        viewModel.purposes = if (viewModel.transferData.beneficiaryType == BeneficiaryType.FIZ_NAME)
            listOf(
                SepaPaymentPurpose.TWO,
                SepaPaymentPurpose.ELEVEN,
                SepaPaymentPurpose.TEN,
            )
        else
            listOf(
                SepaPaymentPurpose.TWO,
                SepaPaymentPurpose.THREE,
                SepaPaymentPurpose.FOUR,
                SepaPaymentPurpose.FIVE,
                SepaPaymentPurpose.SIX,
                SepaPaymentPurpose.SEVEN,
            )
        viewModel.selectedPurpose = viewModel.purposes.first()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        analytics.logInfo("receiver")

        // Derived flags drive visibility. Example: SEPA with FIZ_NAME gives isSEPA and isSEPAFiz
        // true, so the name fields and both consent checkboxes show, categories hide and the
        // purpose picker shows.
        val isDigitalWallet =
            viewModel.transferData.withdrawType == PaymentType.CARD || viewModel.transferData.withdrawType == PaymentType.WALLYPAY
        val isSEPA = viewModel.transferData.withdrawType == PaymentType.SEPA
        val isTransferToBankAccount = viewModel.transferData.withdrawType == PaymentType.BANK_DEPOSIT
        val isSEPAFiz = isSEPA && viewModel.transferData.beneficiaryType == BeneficiaryType.FIZ_NAME
        val isSEPAUr = isSEPA && viewModel.transferData.beneficiaryType == BeneficiaryType.UR_NAME

        // For SEPA with UR_NAME, the title and the name fields are hidden, and the company field
        // and invoice caption (lines below) are shown instead.
        titleText.setVisible(!isSEPA || isSEPAFiz)
        editableFieldOne.setVisible(!isSEPA || isSEPAFiz)
        editableFieldTwo.setVisible(!isSEPA || isSEPAFiz)
        editableFieldThree.setVisible(isDigitalWallet || isSEPAFiz)
        layoutOne.setVisible(isDigitalWallet || isSEPAFiz)
        layoutThree.setVisible(isDigitalWallet || isTransferToBankAccount)
        layoutTwo.setVisible(viewModel.transferData.withdrawType == PaymentType.WALLYPAY)
        categories.setVisible(!isSEPA)
        selectableField.setVisible(isSEPA)
        checkBoxThree.setVisible(isSEPAFiz || isTransferToBankAccount)
        checkBoxThree.setOnCheckedChangeListener { _, _ ->
            updateContinueButton()
        }
        // Shown for SEPA individuals too, but enabled only for bank deposits; only bank deposits
        // need it checked before submit can be enabled.
        checkBoxThree.isEnabled = isTransferToBankAccount
        checkBoxOne.setVisible(isSEPAFiz || isTransferToBankAccount)
        checkBoxOne.setOnCheckedChangeListener { _, _ ->
            updateContinueButton()
        }
        checkBoxOne.isEnabled = isTransferToBankAccount

        editableFieldFour.setVisible(isSEPAUr)
        captionText.setVisible(isSEPAUr)
        // Opens a picker limited to openable PDF documents; the result goes to the CallbackHandler
        // registered in onCreate.
        captionText.setOnClickListener {
            fileLauncher.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf")
            )
        }

        // The card-info title is used only when the type is none of digital wallet, SEPA
        // individual or bank deposit.
        titleText.text =
            if (!(isDigitalWallet || isSEPAFiz || isTransferToBankAccount)) getString(R.string.transfer_recipient_card_info)
            else getString(R.string.transfer_recipient_information)

        // Latin-style validation applies for SEPA or when the country explicitly sets
        // receiveCyrillic to false; a null country or null flag falls back to Cyrillic-or-Latin.
        // The name is required only for digital wallets and SEPA.
        editableFieldOne.setupField(
            title = getString(R.string.last_name),
            value = viewModel.lastName,
            validator = if (isSEPA || viewModel.transferData.recipientCountry?.receiveCyrillic == false) ValidatableField.FieldValidators.ALNUM_PUNCT_PATTERN
            else ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
            maxLength = 40,
            optional = (isDigitalWallet || isSEPA).not(),
            onFieldFilled = {
                viewModel.lastName = it
                updateContinueButton()
            },
            format = { ValidatableField.FieldValidators.checkRequired(it) }
        )
        editableFieldTwo.setupField(
            title = getString(R.string.first_name),
            value = viewModel.firstName,
            validator = if (isSEPA || viewModel.transferData.recipientCountry?.receiveCyrillic == false) ValidatableField.FieldValidators.ALNUM_PUNCT_PATTERN
            else ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
            maxLength = 40,
            optional = (isDigitalWallet || isSEPA).not(),
            onFieldFilled = {
                viewModel.firstName = it
                updateContinueButton()
            },
            format = { ValidatableField.FieldValidators.checkRequired(it) }
        )
        // Unlike the first and last name, no optional argument is passed. In updateContinueButton,
        // checking checkBoxTwo makes this field count as valid whatever it holds.
        editableFieldThree.setupField(
            title = getString(R.string.middle_name),
            value = viewModel.middleName,
            validator = if (isSEPA || viewModel.transferData.recipientCountry?.receiveCyrillic == false) ValidatableField.FieldValidators.ALNUM_PUNCT_PATTERN
            else ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
            maxLength = 40,
            onFieldFilled = {
                viewModel.middleName = it
                updateContinueButton()
            },
            format = { ValidatableField.FieldValidators.checkRequired(it) }
        )
        // checkBoxTwo waives the middle name: when checked, the field's validity is ignored and an
        // empty middle name is sent.
        checkBoxTwo.setOnCheckedChangeListener { _, _ ->
            updateContinueButton()
        }
        selectableField.setTitle(getString(R.string.transfer_recipient_payment_purpose))
        // Each purpose becomes a caption/value pair; the chosen value is mapped back through
        // getByValue, so selectedPurpose may become null if no purpose matches.
        selectableField.bindDocumentTypes(
            purposes = viewModel.purposes.map {
                DocumentType(
                    caption = getString(it.stringRes), value = it.value
                )
            }, selectedPurpose = viewModel.selectedPurpose?.value
        ) {
            viewModel.selectedPurpose = SepaPaymentPurpose.getByValue(it)
            updateContinueButton()
        }
        editableFieldFour.setupField(
            title = getString(R.string.transfer_recipient_company),
            value = viewModel.companyName,
            validator = ValidatableField.FieldValidators.ALNUM_PUNCT_PATTERN,
            onFieldFilled = {
                viewModel.companyName = it
                updateContinueButton()
            },
            format = { ValidatableField.FieldValidators.checkRequired(it) }
        )

        submitButton.setOnClickListener {
            viewModel.onContinueClicked()
        }

        // Only categories tagged "recipient" are shown. They are prefilled from stored
        // requirements, using userValue when value is empty: value "" and userValue "7" gives "7".
        // With a repeated identifier, associate keeps the last entry.
        binding.categories.setCategories(
            categories = viewModel.transferData.recipientCountry?.categories?.filter { it.category == "recipient" },
            data = viewModel.transferData.additionalRequirements.associate { it.identifier to it.value.ifEmpty { it.userValue } },
            onAnyFieldChanged = { updateContinueButton() }
        )

        // Runs once after setup so the button reflects values restored from the view model before
        // any edit.
        updateContinueButton()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.validityEvent.observe(viewLifecycleOwner) {
            AnalyticsLogger.logStep(analytics, "step6_transfer_recipient")
            // Category fields are merged into additionalRequirements before navigation, so the
            // next screen receives them. A field already in the list replaces the entry with its
            // identifier; any other field is appended.
            with(binding) {
                // Merge the values of the category fields into the additional requirements
                for (index in 0 until categories.childCount) {
                    // Every child of categories is assumed to be a CategoryView. Any
                    // other view type would throw ClassCastException here.
                    val category = categories.getChildAt(index) as CategoryView
                    for (fieldIndex in 0 until category.fieldChildCount) {
                        val field = category.getFieldAt(fieldIndex).field
                        if (viewModel.transferData.additionalRequirements.contains(field)) {
                            for (requirementIndex in 0 until viewModel.transferData.additionalRequirements.size) {
                                if (viewModel.transferData.additionalRequirements[requirementIndex].identifier == field.identifier) {
                                    viewModel.transferData.additionalRequirements[requirementIndex] = field
                                }
                            }
                        } else {
                            viewModel.transferData.additionalRequirements.add(
                                category.getFieldAt(fieldIndex).field
                            )
                        }
                    }
                }

                // Decided by beneficiary type alone. A legal entity sends the pinned invoice id
                // (empty if none) and the company name; anyone else sends the name fields.
                if (viewModel.transferData.beneficiaryType == BeneficiaryType.UR_NAME) {
                    viewModel.transferData.operationDocumentId =
                        viewModel.pinInvoice.value ?: ""
                    viewModel.transferData.beneficiaryUrName = editableFieldFour.value
                } else {
                    viewModel.transferData.recipientFirstName = editableFieldTwo.value
                    viewModel.transferData.recipientLastName = editableFieldOne.value
                    viewModel.transferData.recipientMiddleName =
                        if (!checkBoxTwo.isChecked) editableFieldThree.value else ""
                }
                // Set for every beneficiary type, built as first then last name: fields "A" and
                // "B" give "A B", and two empty fields give a single space.
                viewModel.transferData.recipientCardEnprintedName = "${editableFieldTwo.value} ${editableFieldOne.value}"

                // An unselected purpose is sent as an empty string.
                viewModel.transferData.paymentDetails = viewModel.selectedPurpose?.value ?: ""
                viewModel.transferData.recipientPhone = viewModel.phoneNumber

                navigateTo(ActionTransferRecipientToTransferCardSelection(viewModel.transferData))
            }
        }

        // The caption switches between the prompt and the pinned state. The check reruns because
        // invoicePinned feeds the readiness test.
        viewModel.pinInvoice.observe(viewLifecycleOwner, {
            binding.captionText.text =
                if (it.isNullOrEmpty()) getString(R.string.transfer_recipient_pin_invoice) else getString(
                    R.string.transfer_recipient_invoice_pined
                )
            updateContinueButton()
        })

        // Each emission replaces the footer click handler, so the dialog always lists the latest
        // accounts, one per line.
        viewModel.accounts.observe(viewLifecycleOwner) {
            binding.footerText.setOnClickListener { _ ->
                val accounts = it.joinToString(separator = "\n")
                alertDialogInfo(
                    message = accounts,
                    title = getString(R.string.transfer_recipient_accounts_pinned)
                )
            }
        }

        viewModel.country.observe(viewLifecycleOwner) { country ->
            binding.run {
                // The old mask watcher must go first, or the old and new masks would both rewrite
                // the input.
                inputField.removeTextChangedListener(phoneMaskWatcher)
                // The hint is the mask with underscores turned into zeros: "___ __" shows "000
                // 00".
                inputField.hint = country?.phoneMask?.replace("_", "0").orEmpty()
                phoneMaskWatcher = inputField.bindTextInput(
                    mask = country?.phoneMask.orEmpty(),
                    textValue = viewModel.formattedPhone,
                    changeListener = { normalText, text ->
                        viewModel.phoneNumber = normalText
                        viewModel.formattedPhone = text
                        updateContinueButton()
                    }
                )
                footerText.text = country?.phoneCode.orEmpty()
                updateContinueButton()
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

    /**
     * Readiness is computed by the use case from per-field validity flags. The phone counts as
     * valid when the formatted text is as long as the mask, so with no country (mask length 0)
     * only an empty phone passes.
     */
    fun updateContinueButton() = with(binding) {
        val isFormReady = viewModel.useCase.isFormReady(
            paymentType = viewModel.transferData.withdrawType,
            beneficiaryType = viewModel.transferData.beneficiaryType,
            recipientLastNameIsValid = editableFieldOne.isRequiredValid { ValidatableField.FieldValidators.checkRequired(it) },
            recipientNameIsValid = editableFieldTwo.isRequiredValid { ValidatableField.FieldValidators.checkRequired(it) },
            recipientMiddleNameIsValid = (editableFieldThree.isRequiredValid { ValidatableField.FieldValidators.checkRequired(it) } && !checkBoxTwo.isChecked) || checkBoxTwo.isChecked,
            categoriesAreValid = categories.areAllCategoriesValid(),
            recipientPhoneIsValid = viewModel.formattedPhone.length == (viewModel.country.value?.phoneMask?.length ?: 0),
            companyNameIsValid = editableFieldFour.isRequiredValid { ValidatableField.FieldValidators.checkRequired(it) },
            invoicePinned = !viewModel.pinInvoice.value.isNullOrEmpty(),
        )

        // Bank deposits also need both consent checkboxes. A ready form with checkBoxOne unchecked
        // keeps submit disabled.
        submitButton.setEnabledWithDimming(
            isFormReady && (viewModel.transferData.withdrawType != PaymentType.BANK_DEPOSIT || (checkBoxThree.isChecked && checkBoxOne.isChecked))
        )
    }

    /**
     * Shows an error dialog with a single OK button.
     */
    fun showPinAccountError() {
        requireContext().showAlertDialog(
            title = getString(R.string.title_error),
            message = getString(R.string.transfer_recipient_pin_account_error),
            positiveRes = R.string.button_ok
        )
    }

    /** The picked file could not be attached. */
    fun showFileError() {
        requireContext().showAlertDialog(
            title = getString(R.string.title_error),
            message = getString(R.string.transfer_recipient_file_error),
            positiveRes = R.string.button_ok
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
