package com.cyrafen.unistream.presentation.screens.identification.main

import app.base.ToolbarIcon
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

fun UniAppBar.setHomeIcon(icon: ToolbarIcon) {
    homeIcon = icon
}

/** The field's input filters: the characters [validator] lets through and a length limit. */
fun EditableFieldComponent.applyDefaultFilters(validator: Regex? = null, maxLength: Int? = null) = applyInputFilters(validator, maxLength)

/** Whether the field passes its own check. */
val ValidatableField.isValid: Boolean get() = ValidatableField.ValidationHelper.isValid(this)
