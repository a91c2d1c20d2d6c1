/*
 * Builds the sender step of a money transfer by inflating a layout, checking that each required
 * view is present and wrapping them in a binding object. setupView sets up the file manager and
 * scan view, fills the name and phone fields from transfer data or the sender profile, and fills
 * the categories. observeViewModel ties view model events to the scan view, the submit button and
 * navigation. updateContinueState is the one place that decides whether submit is enabled. It runs
 * at the end of setupView and again whenever a file arrives.
 */
package com.cyrafen.unistream.presentation.screens.transfer.sender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.custom.scan_document.ScanDocumentView
import com.cyrafen.unistream.utils.file_manager.FileAction
import com.cyrafen.unistream.utils.file_manager.FileManager
import app.base.BaseBindingFragment
import app.binding.ScanDocumentFormBinding2
import app.ext.setEnabledWithAlpha
import app.ext.setEnabledWithDimming
import bankcard.FileUtils
import listeners.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transfer.sender.ActionTransferSenderToTransferCardSelection
import transfer.sender.ActionTransferSenderToTransferPhoneConfirmation
import transfer.sender.ActionTransferSenderToTransferRecipient
import transfer.sender.FieldArgsFactory
import transfer.sender.FieldBundleFactory
import transfer.sender.FieldFragmentFactory
import transfer.sender.SenderClearHandler
import transfer.sender.SenderEmailChangedHandler
import transfer.sender.SenderFieldBinder
import transfer.sender.SenderFileCallback
import transfer.sender.SenderFilesClickHandler
import transfer.sender.SenderNameChangedHandler
import transfer.sender.SenderPhoneChangedHandler
import transfer.sender.SenderUiEvent
import transfer.sender.TransferSenderFragmentArgs
import transfer.sender.TransferSenderViewModel
import java.io.File

class TransferSenderFragment : BaseBindingFragment<TransferSenderViewModel, ScanDocumentFormBinding2>() {
    /**
     * The four field properties are public, mutable and nullable, and refreshFieldStates reads
     * them only through safe calls, so a field left unset is simply skipped.
     */
    var firstNameField: ValidatableField? = null
    var lastNameField: ValidatableField? = null
    var middleNameField: ValidatableField? = null
    var phoneField: ValidatableField? = null

    private val navArgs by navArgs<TransferSenderFragmentArgs>()
    /**
     * navArgs is resolved lazily, on first access to viewModel, and its transferData is passed as
     * the view model's constructor parameter, so the fragment arguments must already be set by
     * then.
     */
    override val viewModel by viewModel<TransferSenderViewModel> { parametersOf(navArgs.transferData) }
    /**
     * The FileManager is built with this fragment when the instance is created, before any view
     * exists; setupView later sets its file types and result callback.
     */
    val fileManager = FileManager(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScanDocumentFormBinding2 {
        // Inflating with a null parent and attachToParent false means the container is not used,
        // so the layout's root layout params are not resolved against it.
        val view = inflater.inflate(R.layout.fragment_transfer_sender, null, false)
        // Идентификатор view, которую не удалось найти
        var missingId = R.id.categoriesView
        // missingId is set before each lookup, so when a lookup returns null the nested checks
        // fall through and missingId still names that view, for example R.id.phoneView when the
        // phone field is absent.
        val categories: CategoriesComponent? = view.findViewById(R.id.categoriesView)
        if (categories != null) {
            missingId = R.id.continueButton
            val submitButton: MaterialButton? = view.findViewById(R.id.continueButton)
            if (submitButton != null) {
                missingId = R.id.firstNameView
                val editableFieldOne: EditableFieldComponent? = view.findViewById(R.id.firstNameView)
                if (editableFieldOne != null) {
                    missingId = R.id.lastNameView
                    val editableFieldTwo: EditableFieldComponent? = view.findViewById(R.id.lastNameView)
                    if (editableFieldTwo != null) {
                        missingId = R.id.middleNameView
                        val editableFieldThree: EditableFieldComponent? = view.findViewById(R.id.middleNameView)
                        if (editableFieldThree != null) {
                            missingId = R.id.phoneView
                            val editableFieldFour: EditableFieldComponent? = view.findViewById(R.id.phoneView)
                            if (editableFieldFour != null) {
                                // The cast throws ClassCastException, not the exception below, if
                                // the layout root is not a CoordinatorLayout; the same root is
                                // passed twice to the binding.
                                val root = view as CoordinatorLayout
                                missingId = R.id.scanDocumentView
                                val scanDocument: ScanDocumentView? = view.findViewById(R.id.scanDocumentView)
                                if (scanDocument != null) {
                                    missingId = R.id.transferSenderToolbar
                                    // The toolbar is only checked for presence and is not stored
                                    // in the binding.
                                    if (view.findViewById<UniAppBar>(R.id.transferSenderToolbar) != null) {
                                        return ScanDocumentFormBinding2(root, categories, submitButton, editableFieldOne, editableFieldTwo,
                                            editableFieldThree, editableFieldFour, root, scanDocument)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name, so the message says
        // which view is missing rather than giving a raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each field is enabled at full alpha only when the field before it has a non-empty value;
     * middle name and phone both depend on last name. With first name "Ann" and an empty last
     * name, only the last-name field is enabled.
     */
    fun refreshFieldStates() {
        lastNameField?.view.setEnabledWithAlpha(firstNameField?.value?.isNotEmpty() == true, 1f)
        middleNameField?.view.setEnabledWithAlpha(lastNameField?.value?.isNotEmpty() == true, 1f)
        phoneField?.view.setEnabledWithAlpha(lastNameField?.value?.isNotEmpty() == true, 1f)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        analytics.trackScreen("sender_of_transfer")

        // Three sources are allowed here (camera, image pick and document pick), and the next call
        // limits picked documents to the PDF MIME type.
        fileManager.setSelectedFileTypes(FileAction.TAKE_PICTURE, FileAction.GET_IMAGE, FileAction.GET_DOCUMENT)

        fileManager.setDocumentInputTypes(FileUtils.MimeType.TYPE_PDF)

        fileManager.setResultCallback(SenderFileCallback(this))

        binding.scanDocument.apply {
            setOnScanClickListener(SenderFilesClickHandler(this@TransferSenderFragment))

            setRemoveClickListener(SenderClearHandler(this@TransferSenderFragment))
        }

        // Submit starts disabled, and updateContinueState at the end of this method works out its
        // real state.
        binding.submitButton.setEnabledWithDimming(false)

        binding.submitButton.setOnClickListener(FragmentClickListener(20, this))

        // The fields are filled only when the profile part of senderAndConfig is non-null;
        // otherwise the name and phone fields and the scan view keep their inflated state.
        viewModel.senderAndConfig.first?.let {
            binding.editableFieldTwo.apply {
                // A non-empty last name already in the transfer data wins; an empty or null one
                // falls back to the profile. A sender lastName of "" gives null from takeIf, so
                // the profile value is used.
                setupField(
                    label = getString(R.string.last_name),
                    value = viewModel.transferData.sender?.lastName?.takeIf { it.isNotEmpty() } ?: it.lastName,
                    nameRegex = ValidatableField.NAME_CHARS_PATTERN,
                    maxLength = 40,
                    onValueChanged = SenderNameChangedHandler(this@TransferSenderFragment),
                    fieldBinder = FieldFragmentFactory
                )
            }

            binding.editableFieldOne.setupField(
                label = getString(R.string.first_name),
                value = viewModel.transferData.sender?.firstName?.takeIf { it.isNotEmpty() } ?: it.firstName,
                nameRegex = ValidatableField.NAME_CHARS_PATTERN,
                maxLength = 40,
                onValueChanged = SenderPhoneChangedHandler(this),
                fieldBinder = FieldArgsFactory
            )

            binding.editableFieldThree.setupField(
                label = getString(R.string.middle_name),
                value = viewModel.transferData.sender?.middleName?.takeIf { it.isNotEmpty() } ?: it.middleName,
                nameRegex = ValidatableField.NAME_CHARS_PATTERN,
                maxLength = 40,
                onValueChanged = SenderEmailChangedHandler(this),
                fieldBinder = FieldBundleFactory
            )

            // country is null when the country list is null or has no entry whose id matches, and
            // that null is passed on to the phone formatter.
            val country = viewModel.senderAndConfig.third?.find { country -> country.id == it.phoneForPaymentCountryId }

            binding.editableFieldFour.setupField(
                label = getString(R.string.phone),
                value = it.getFormattedPhoneForPayment(country)
            )

            // The phone field is shown disabled at half alpha, so it displays the profile phone
            // and cannot be edited.
            binding.editableFieldFour.fieldBinding.root.setEnabledWithAlpha(false, 0.5f)

            // The scan view is shown only when the view model says a sender document is available.
            binding.scanDocument.isVisible = viewModel.isSenderDocumentAvailable()
        }

        val senderAndConfigResponse = viewModel.senderAndConfig
        val view = binding
        // Значения дополнительных полей перевода по идентификатору поля
        val additionalValuesMap = viewModel.transferData.additionalRequirements.associate { field ->
            field.identifier to field.value.ifEmpty { field.userValue }
        }

        // Если у перевода нет значений, берём их из дополнительных требований пользователя
        val values = if (additionalValuesMap.isEmpty()) {
            (senderAndConfigResponse.first?.additionalRequirements ?: emptyList()).flatMap { category ->
                category.fields
            }.associate {
                // Each field takes its value, or its userValue when value is empty; for example
                // value "" and userValue "X" give "X". When identifiers repeat, associate keeps
                // the last one.
                it.identifier to it.value.ifEmpty { it.userValue }
            } + additionalValuesMap
        } else {
            // When the transfer has any additional values, profile values are ignored entirely,
            // not merged.
            additionalValuesMap
        }

        view.categories.setCategories(
            viewModel.currencies, values,
            SenderFieldBinder(this, senderAndConfigResponse)
        )

        // This sets the initial submit state from the prefilled values.
        updateContinueState()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A remove event hides the whole scan view rather than just clearing its file; observers
        // are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.removeFileLiveData.observe(viewLifecycleOwner, Observer<Unit> {
            binding.scanDocument.visibility = View.GONE
        })

        // Each new file value re-runs the submit check, because the document requirement depends
        // on fileLiveData.
        viewModel.fileLiveData.observe(viewLifecycleOwner, Observer<File> {
            updateContinueState()
        })

        // Each event navigates with the current transferData, and a null event does nothing.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<SenderUiEvent> { event: SenderUiEvent? ->
            when (event) {
                is SenderUiEvent.Confirmed -> {
                    navigateTo(ActionTransferSenderToTransferRecipient(viewModel.transferData))
                }
                is SenderUiEvent.Failed -> {
                    navigateTo(ActionTransferSenderToTransferCardSelection(viewModel.transferData))
                }
                is SenderUiEvent.Dismissed -> {
                    navigateTo(ActionTransferSenderToTransferPhoneConfirmation(viewModel.transferData))
                }
                null -> {}
            }
        })
    }

    fun updateContinueState() {
        val binding = binding
        // valid is true when no document is required; otherwise it needs a non-null file. The
        // second availability call adds nothing, so this equals "not available, or file present".
        val valid = !viewModel.isSenderDocumentAvailable() ||
                (viewModel.isSenderDocumentAvailable() && viewModel.fileLiveData.value != null)

        // Submit needs the last and first names to pass the per-character check, all categories to
        // be valid and the document condition to hold; middle name and phone are not checked. The
        // && chain short-circuits, so once a check fails the later validate calls do not run.
        binding.submitButton.setEnabledWithDimming(
            // The pattern is of one character, so each character of the name is checked against it.
            binding.editableFieldTwo.validate { it.all { c -> ValidatableField.NAME_CHARS_PATTERN.matches(c.toString()) } } &&
                    binding.editableFieldOne.validate { it.all { c -> ValidatableField.NAME_CHARS_PATTERN.matches(c.toString()) } } &&
                    binding.categories.areAllCategoriesValid() &&
                    valid
        )
    }

    override fun isAdjustResize(): Boolean = false
}
