package com.cyrafen.unistream.presentation.screens.profile.personal_data

import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

/** A name or email field whose text [onFocusChanged] checks. */
fun EditableFieldComponent.setupField(
    title: String?,
    value: String,
    validator: Regex? = null,
    maxLength: Int? = null,
    onValueChanged: ((String?) -> Unit)? = null,
    onFocusChanged: (String) -> Boolean,
) = setupField(title, value, validator = validator, maxLength = maxLength,
    onValueChanged = onValueChanged, onAdditionalValidation = onFocusChanged)

/** The field's identifier (kept as its tag). */
val ValidatableField.identifier: String get() = getFieldTag()

/** The field's own check, with no extra rule. */
fun ValidatableField.validate(): Boolean = ValidatableField.ValidationHelper.isValid(this)

/** The values of the additional fields by identifier. */
fun CategoriesComponent.getAdditionalRequirementValues(): Map<String, String> = getFieldsMap()
