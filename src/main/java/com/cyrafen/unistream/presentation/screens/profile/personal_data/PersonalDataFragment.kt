/*
 * Shows a user's profile as an editable form and sends edits back through the view model. When the
 * view model's additionalData emits, the observer fills four editable text fields and a read-only
 * phone field from its user, builds the category fields, and records their starting values. Each
 * value change in the text fields calls updateSaveButtonState. That method compares the current
 * values with the loaded data and validates them, enabling save only when something changed and
 * all checks pass. Pressing save passes the current values to updateProfileInfo.
 */
package com.cyrafen.unistream.presentation.screens.profile.personal_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.m_2
import app.base.BaseBindingFragment
import app.binding.EditableFormBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import app.ext.isValidEmail
import app.ext.setEnabledWithAlpha
import app.ext.setEnabledWithDimming
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.personaldata.PersonalDataViewModel
import app.personaldata.FieldViewConfigurator

class PersonalDataFragment : BaseBindingFragment<PersonalDataViewModel, EditableFormBinding>() {

    override val viewModel by viewModel<PersonalDataViewModel>()

    /**
     * Links used by updateFieldVisibility, where each field enables the next one only while it
     * holds a non-empty value.
     */
    var firstFieldComponent: ValidatableField? = null
    var secondFieldComponent: ValidatableField? = null
    var thirdFieldComponent: ValidatableField? = null
    var fourthFieldComponent: ValidatableField? = null
    /**
     * Identifier and user value of every additional-requirement field as loaded, flattened across
     * all categories. updateSaveButtonState compares the live category fields against this list,
     * and it stays empty until a user arrives.
     */
    var additionalRequirementValues: List<Pair<String, String>> = emptyList()

    override fun isAdjustResize() = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EditableFormBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Save starts disabled and is turned back on only through updateSaveButtonState after
            // a field changes.
            saveButton.setEnabledWithAlpha(false, 1.0f)
            saveButton.setOnClickListener {
                // Sends the four text fields plus the category values; the read-only phone field
                // is not part of the update.
                viewModel.updateProfileInfo(
                    nameField.value,
                    phoneField.value,
                    addressField.value,
                    emailField.value,
                    categories.getAdditionalRequirementValues()
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // data.first is the user, data.second the document types and data.third the countries;
            // nothing is filled in while the user is null.
            additionalData.observe(viewLifecycleOwner) { data ->
                data.first?.let { user ->
                    additionalRequirementValues = user.additionalRequirements.flatMap { category ->
                        category.fields.map { Pair(it.identifier, it.userValue) }
                    }
                    with(binding) {
                        // Each name-like field uses the same character pattern and a 40-character
                        // limit, and rechecks the save button on every value change.
                        nameField.setupField(
                            getString(R.string.last_name),
                            user.lastName,
                            ValidatableField.FieldValidators.NAME_CHARS_PATTERN,
                            40,
                            onValueChanged = { updateSaveButtonState() },
                            onFocusChanged = {
                                m_2.c(ValidatableField.FieldValidators, it)
                            }
                        )
                        phoneField.setupField(
                            getString(R.string.first_name),
                            user.firstName,
                            ValidatableField.FieldValidators.NAME_CHARS_PATTERN,
                            40,
                            onValueChanged = { updateSaveButtonState() },
                            onFocusChanged = {
                                m_2.c(ValidatableField.FieldValidators, it)
                            }
                        )
                        addressField.setupField(
                            getString(R.string.middle_name),
                            user.middleName,
                            ValidatableField.FieldValidators.NAME_CHARS_PATTERN,
                            40,
                            onValueChanged = { updateSaveButtonState() },
                            onFocusChanged = {
                                m_2.c(ValidatableField.FieldValidators, it)
                            }
                        )
                        // Email has no pattern or length limit here; on focus change its value is
                        // checked with isValidEmail.
                        emailField.setupField(
                            getString(R.string.email),
                            user.email,
                            onValueChanged = { updateSaveButtonState() },
                            onFocusChanged = {
                                it.isValidEmail()
                            }
                        )
                        // The phone is formatted with the country whose id matches
                        // user.phoneCountryId, or with null when countries are missing or none
                        // match.
                        noteField.setupField(
                            getString(R.string.phone),
                            user.getFormattedPhone(data.third?.find { it.id == user.phoneCountryId })
                        )
                        // The phone number is shown but cannot be edited here
                        noteField.binding.input.setEnabledWithAlpha(false, 0.5f)
                        // Category fields are built only when both document types and countries
                        // are present; otherwise the form shows just the fixed fields.
                        data.second?.let { documentTypes ->
                            data.third?.let { countries ->
                                categories.setCategories(
                                    user.additionalRequirements,
                                    null,
                                    FieldViewConfigurator(this@PersonalDataFragment, documentTypes, countries)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Each dependent field is enabled only once the field it depends on has a value
    fun updateFieldVisibility() {
        (secondFieldComponent?.view).setEnabledWithAlpha(firstFieldComponent?.value?.isNotEmpty() == true, 1.0f)
        (thirdFieldComponent?.view).setEnabledWithAlpha(secondFieldComponent?.value?.isNotEmpty() == true, 1.0f)
        (fourthFieldComponent?.view).setEnabledWithAlpha(thirdFieldComponent?.value?.isNotEmpty() == true, 1.0f)
    }

    fun updateSaveButtonState() {
        with(binding) {
            // A field counts as changed when it differs from the loaded user. With no user loaded,
            // each comparison is against null, so any field value counts as changed.
            var isDataChanged = nameField.value != viewModel.additionalData.value?.first?.lastName ||
                    phoneField.value != viewModel.additionalData.value?.first?.firstName ||
                    addressField.value != viewModel.additionalData.value?.first?.middleName ||
                    emailField.value != viewModel.additionalData.value?.first?.email

            // For each stored pair, every category field is scanned for a matching identifier with
            // a different value. The break is checked only before each pair, so with three pairs
            // where the first differs, pairs two and three are skipped.
            for (i in 0 until additionalRequirementValues.size) {
                if (isDataChanged) break
                categories.forEachField { field ->
                    val (identifier, userValue) = additionalRequirementValues[i]
                    if (field.identifier == identifier && field.value != userValue) {
                        isDataChanged = true
                    }
                }
            }

            // Empty fields count as valid, while filled ones must pass their check. Because &&
            // short-circuits, fields after the first failure are not validated at all.
            var isValid = (nameField.value.isEmpty() || nameField.validate { it.isNotBlank() })
                    && (phoneField.value.isEmpty() || phoneField.validate { it.isNotBlank() })
                    && (addressField.value.isEmpty() || addressField.validate { it.isNotBlank() })
                    && (emailField.value.isEmpty() || emailField.validate { it.isValidEmail() })
            // Once isValid is false, validate() is no longer called on the remaining category
            // fields.
            categories.forEachField { field ->
                isValid = isValid && field.validate()
            }

            // Save is enabled only when at least one value differs and every check passed.
            saveButton.setEnabledWithDimming(isValid && isDataChanged)
        }
    }

    companion object {
        const val classInit = 0
        private const val DEFAULT_FIELD_INDEX = 0
    }
}
