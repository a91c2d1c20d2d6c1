package com.cyrafen.unistream.presentation.screens.identification.main

import app.base.ToolbarIcon
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

fun UniAppBar.setHomeIcon(icon: ToolbarIcon) {
    homeIcon = icon
}

/** Only a length limit, no character filter. */
fun EditableFieldComponent.applyDefaultFilters(maxLength: Int) = applyInputFilters(maxLength = maxLength)

/** Whether the field passes its own check. */
val ValidatableField.isValid: Boolean get() = ValidatableField.ValidationHelper.isValid(this)
