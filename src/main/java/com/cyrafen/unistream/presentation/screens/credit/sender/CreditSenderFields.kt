package com.cyrafen.unistream.presentation.screens.credit.sender

import app.credit.nav.CreditSenderViewModel
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

/** A name field: [informerType] checks the text (true passes), [onCompleted] gets each new text. */
fun EditableFieldComponent.setupField(
    title: String?,
    value: String,
    validator: Regex? = null,
    maxLength: Int? = null,
    informerType: (String) -> Any?,
    onCompleted: (String) -> Unit,
) = setupField(title, value, validator = validator, maxLength = maxLength,
    onValueChanged = { onCompleted(it.orEmpty()) }, onAdditionalValidation = { informerType(it) == true })

/** The categories prefilled from [values]; [listener] gets each field once it is in place. */
fun CategoriesComponent.setCategories(
    categories: List<Category>?,
    values: Map<String, String>?,
    listener: (ValidatableField) -> Unit,
) = setCategories(categories, values, onFieldReady = listener)

/** The signed-in user, null before the profile is loaded. */
fun CreditSenderViewModel.getUser(): User? = appApi.userFlow.value

/** A name check: one alphabet, no dangling separators, two letters at least. */
fun ValidatableField.FieldValidators.validate(text: String): Boolean = text.isValidName()
