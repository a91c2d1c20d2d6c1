package com.cyrafen.unistream.presentation.custom.fields

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField.FieldValidators.validateName
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The make-card form's name rule: one script, at least two characters, no dangling separators. */
class NameValidatorTest {

    @Test
    fun acceptsSingleScriptNames() {
        assertTrue(validateName("Anna-Maria"))
        assertTrue(validateName("Анна"))
    }

    @Test
    fun rejectsShortMixedOrDanglingNames() {
        assertFalse(validateName("A"))
        assertFalse(validateName("Annа")) // last letter Cyrillic
        assertFalse(validateName("Anna-"))
        assertFalse(validateName("Anna  Maria"))
    }
}
