/*
 * Holds a predicate that returns ValidatableField.validateName's verdict for a string.
 */
package com.cyrafen.unistream.presentation.screens.transfer.edit.recipient

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

internal val lastNameFormatter: (String) -> Boolean = {
    ValidatableField.validateName(it)
}
