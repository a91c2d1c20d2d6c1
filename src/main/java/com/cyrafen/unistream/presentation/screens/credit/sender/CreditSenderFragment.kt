/*
 * A credit-sender form screen that collects the sender's last, first and middle names, any extra
 * category fields and, when the view model asks for one, a scanned document. It inflates its
 * layout by hand, wires each field to validators and callbacks, and passes the fragment to the
 * listeners so they can call back into it. updateContinueButton enables submit only when the
 * checked fields are valid and a required document file exists. The observers rerun that check
 * when the file changes, reshape the screen after submission and navigate to confirmation when new
 * credit data arrives.
 */
package com.cyrafen.unistream.presentation.screens.credit.sender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.custom.scan_document.ScanDocumentView
import com.cyrafen.unistream.utils.file_manager.FileAction
import com.cyrafen.unistream.utils.file_manager.FileManager
import app.credit.nav.ActionCreditSenderToCreditConfirmation
import app.credit.nav.CreditSenderFragmentArgs
import app.credit.nav.CreditSenderViewModel
import app.credit.nav.OnClearFileClick
import app.credit.nav.OnFilesPickClick
import app.credit.nav.SenderFieldBinder
import app.credit.nav.SenderFileCallback
import app.credit.nav.SenderFirstNameSetter
import app.credit.nav.SenderLastNameSetter
import app.credit.nav.SenderPatronymicSetter
import app.credit.nav.StringToFieldFragment
import app.credit.nav.StringToFieldFragmentAlt
import app.credit.nav.StringToFieldFragmentAltTwo
import app.binding.ScanDocumentFormBinding
import app.ext.setEnabledWithAlpha
import app.ext.setEnabledWithDimming
import app.valdalor.ClickActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import bankcard.FileUtils as DocumentPicker

class CreditSenderFragment : BaseBindingFragment<CreditSenderViewModel, ScanDocumentFormBinding>() {

    private val requestViewModel by navArgs<CreditSenderFragmentArgs>()

    /**
     * Koin passes creditData from the navigation arguments to the view model's constructor, so
     * those arguments are read the first time viewModel is used.
     */
    override val viewModel: CreditSenderViewModel by viewModel {
        parametersOf(requestViewModel.creditData)
    }

    /**
     * While one of these stays null, updateValdaLor treats its value as empty and passes a null
     * view for it.
     */
    var documentInput: ValidatableField? = null
    var firstNameInput: ValidatableField? = null
    var lastNameInput: ValidatableField? = null
    var middleNameInput: ValidatableField? = null

    /**
     * Created with the fragment itself; its picker types and result callback are set only in
     * setupView.
     */
    val fileManager = FileManager(this)

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScanDocumentFormBinding {
        // attachToRoot is false, so container only supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_credit_sender, container, false)
        // Required views are looked up in order; the first missing one is reported
        var missingId = R.id.categoriesView
        // Each failed lookup leaves the run block with missingId still naming that view. For
        // example, a layout without middleNameView ends at the throw with that ID's resource name.
        run {
            val categoriesView = view.findViewById<CategoriesComponent>(missingId) ?: return@run
            missingId = R.id.continueButton
            val continueButton = view.findViewById<MaterialButton>(missingId) ?: return@run
            missingId = R.id.creditRecipientToolbar
            // Looked up only to check that it exists; the result is not kept.
            view.findViewById<UniAppBar>(missingId) ?: return@run
            missingId = R.id.firstNameView
            val firstNameView = view.findViewById<EditableFieldComponent>(missingId) ?: return@run
            missingId = R.id.infoView
            val infoView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.lastNameView
            val lastNameView = view.findViewById<EditableFieldComponent>(missingId) ?: return@run
            missingId = R.id.middleNameView
            val middleNameView = view.findViewById<EditableFieldComponent>(missingId) ?: return@run
            // There is no ID check here, so a root of another type fails with a cast error rather
            // than the message below.
            val root = view as CoordinatorLayout
            missingId = R.id.scanDocumentView
            val scanDocumentView = view.findViewById<ScanDocumentView>(missingId) ?: return@run
            // run is inline, so this return leaves createBinding itself, and the throw below runs
            // only when a lookup failed. root fills two slots of the binding.
            return ScanDocumentFormBinding(
                root,
                categoriesView,
                continueButton,
                firstNameView,
                infoView,
                lastNameView,
                middleNameView,
                root,
                scanDocumentView
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            titleText.isVisible = !viewModel.isDocumentPhotoNeeded()

            // Each name field gets its label, its starting value from the view model, a letters
            // pattern and a 40-character limit; its informer and completion objects each take this
            // fragment.
            secondField.setupField(
                getString(R.string.last_name),
                viewModel.lastName,
                ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
                maxLength = 40,
                informerType = StringToFieldFragment,
                onCompleted = SenderFirstNameSetter(this@CreditSenderFragment)
            )

            firstField.setupField(
                getString(R.string.first_name),
                viewModel.firstName,
                ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
                maxLength = 40,
                informerType = StringToFieldFragmentAlt,
                onCompleted = SenderPatronymicSetter(this@CreditSenderFragment)
            )

            thirdField.setupField(
                getString(R.string.middle_name),
                viewModel.middleName,
                ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
                maxLength = 40,
                informerType = StringToFieldFragmentAltTwo,
                onCompleted = SenderLastNameSetter(this@CreditSenderFragment)
            )

            // The names and the categories' fields as the user left them go into the operation.
            submitButton.setOnClickListener(ClickActionListener(this@CreditSenderFragment, 4, this))

            // The user may take a photo, pick an image or pick a document, and the document picker
            // offers only PDF; every result goes to SenderFileCallback.
            fileManager.setSelectedFileTypes(FileAction.TAKE_PICTURE, FileAction.GET_IMAGE, FileAction.GET_DOCUMENT)
            fileManager.setDocumentInputTypes(DocumentPicker.MimeType.TYPE_PDF)
            fileManager.setResultCallback(SenderFileCallback(this@CreditSenderFragment))
            scanView.apply {
                isVisible = viewModel.isDocumentPhotoNeeded()
                setOnScanClickListener(OnFilesPickClick(this@CreditSenderFragment))
                setRemoveClickListener(OnClearFileClick(this@CreditSenderFragment))
            }

            // Values come from creditData's requirements when it has any; otherwise they come from
            // the user's requirement fields, flattened together. A field whose value is empty
            // falls back to its userValue. When two fields share an identifier, associate keeps
            // the last one, and with no user the map is null.
            categories.setCategories(
                categories = Category.creditPaymentCategories,
                values = with(viewModel.creditData) {
                    if (additionalRequirements.isNotEmpty()) {
                        additionalRequirements.associate { it.identifier to it.value.ifEmpty { it.userValue } }
                    } else {
                        viewModel.getUser()?.additionalRequirements?.flatMap { it.fields }
                            ?.associate { it.identifier to it.value.ifEmpty { it.userValue } }
                    }
                },
                listener = SenderFieldBinder(this@CreditSenderFragment)
            )
        }
        // Run once here so the button starts in the right state before any observer fires.
        updateContinueButton()
    }

    /**
     * Both mapper objects only delegate to ValidatableField.validate.
     */
    private object FirstInputMapper : (String) -> Boolean {
        override fun invoke(p: String): Boolean {
            return ValidatableField.validate(p)
        }
    }

    private object SecondInputMapper : (String) -> Boolean {
        override fun invoke(p: String): Boolean {
            return ValidatableField.validate(p)
        }
    }

    /**
     * The && chain stops at the first failing check, and the middle-name field is not part of it.
     */
    fun updateContinueButton() {
        val validFields = binding.secondField.validate(FirstInputMapper)
                && binding.firstField.validate(SecondInputMapper)
                && binding.categories.areAllCategoriesValid()

        // With no photo required the image always counts as valid; otherwise a null documentFile
        // keeps submit disabled.
        val imageValid = if (viewModel.isDocumentPhotoNeeded()) {
            when(viewModel.documentFile.value) {
                null -> false
                else -> true
            }
        } else true
        binding.submitButton.setEnabledWithDimming(validFields && imageValid)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Picking or clearing a file changes documentFile, so the button is re-evaluated each
        // time.
        viewModel.documentFile.observe(viewLifecycleOwner) {
            updateContinueButton()
        }
        // After submission the title is shown and the scan view hidden, whatever
        // isDocumentPhotoNeeded returns.
        viewModel.submitted.observe(viewLifecycleOwner) {
            binding.titleText.isVisible = true
            binding.scanView.isVisible = false
        }
        // Each emission triggers a separate navigation to confirmation, carrying the emitted
        // credit data.
        viewModel.creditDataLiveData.observe(viewLifecycleOwner) {
            navigateTo(ActionCreditSenderToCreditConfirmation(it))
        }
    }

    companion object {
        const val classInit = 0
        const val DEFAULT_VALUE = 0x0

        // Each field becomes available only once the preceding name field has a value
        fun updateValdaLor(fragment: CreditSenderFragment) {
            fragment.firstNameInput?.view.setEnabledWithAlpha(
                !fragment.lastNameInput?.value.isNullOrEmpty(), 1.0f
            )
            // For example, if the last name is filled but the first name is empty, only the
            // first-name view is enabled.
            fragment.middleNameInput?.view.setEnabledWithAlpha(
                !fragment.firstNameInput?.value.isNullOrEmpty(), 1.0f
            )

            // The document input is enabled on the same condition as the middle name, a non-empty
            // first name, and not on the middle name itself.
            fragment.documentInput?.view.setEnabledWithAlpha(
                !fragment.firstNameInput?.value.isNullOrEmpty(), 1.0f
            )
        }
    }
}
