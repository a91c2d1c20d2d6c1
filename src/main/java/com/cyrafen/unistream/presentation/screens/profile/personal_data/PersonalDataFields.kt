package com.cyrafen.unistream.presentation.screens.profile.personal_data

import app.valdalor.CountryFieldView
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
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

/** Gives a document field its types and a country field its countries, preselecting the user's value. */
fun ValidatableField.bind(documentTypes: List<DocumentType>, countries: List<Country>) {
    when (this) {
        is SelectableFieldComponent -> SelectableFieldComponent.bindDocumentTypes(this, documentTypes, getField().userValue, null)
        is CountryFieldView -> CountryFieldView.bindCountries(this, countries, getField().userValue, null)
    }
}

/** The field's identifier (kept as its tag). */
val ValidatableField.identifier: String get() = getFieldTag()

/** The field's own check, with no extra rule. */
fun ValidatableField.validate(): Boolean = ValidatableField.ValidationHelper.isValid(this)

/** The values of the additional fields by identifier. */
fun CategoriesComponent.getAdditionalRequirementValues(): Map<String, String> = getFieldsMap()
