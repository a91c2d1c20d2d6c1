package com.cyrafen.unistream.presentation.custom.fields

/**
 * A field of a form; its accessors (value, view, fieldTag, field, validate, isRequired) are
 * declared in [FieldView].
 */
interface ValidatableField : FieldView {

    object ValidationHelper {
        fun isValid(field: ValidatableField): Boolean {
            // Runs the field's own check with no extra rule.
            return field.validate(FieldValidators.ALWAYS_VALID)
        }
    }

    companion object FieldValidators {
        val CYRILLIC_OR_LATIN_PATTERN = Regex("[0-9A-Za-zа-яА-ЯёЁ\\s\\p{Punct}]")
        val LETTERS_PATTERN = Regex("[A-Za-zа-яА-ЯёЁ]")
        val ALNUM_PUNCT_PATTERN = Regex("[0-9A-z\\s\\p{Punct}]")
        val LATIN_CHARS_PATTERN = Regex("[A-Za-z\\s]")
        val DIGITS_PUNCT_PATTERN = Regex("[0-9\\s\\p{Punct}]")
        val DIGIT_PATTERN = Regex("[0-9]")
        /**
         * Letters from one alphabet only, 2 to 40 letters, each optionally preceded by one space,
         * hyphen or em dash. "Анна-Мария" matches; "A-" and "Ab--c" do not.
         */
        val SINGLE_WORD_NAME_PATTERN =
            Regex("(^[а-яА-Я]([\\s\\-—]{0,1}[а-яА-Я]){1,39})$|(^[a-zA-Z]([\\s\\-—]{0,1}[a-zA-Z]){1,39})$")
        val NAME_CHARS_PATTERN = Regex("[A-Za-zа-яА-ЯёЁ\\-—\\s]")
        /** The characters a name field lets through (the name screens' filter). */
        val nameRegex get() = NAME_CHARS_PATTERN

        val ALWAYS_VALID: (String) -> Boolean = { true }

        /** A required text must hold more than blanks. */
        fun checkRequired(value: String): Boolean = value.isNotBlank()
        /**
         * Rejects any two adjacent separators (space, hyphen, em dash) and any separator at either
         * end. "Ab c" passes; "Ab  c" and "-Ab" fail.
         */
        val NO_DANGLING_SEPARATORS: (String) -> Boolean = {
            !it.contains("  ") &&
                !it.contains("--") &&
                !it.contains("——") &&
                !it.contains("-—") &&
                !it.contains("—-") &&
                !it.contains(" —") &&
                !it.contains("— ") &&
                !it.contains(" -") &&
                !it.contains("- ") &&
                !it.startsWith("-") &&
                !it.startsWith("—") &&
                !it.startsWith(" ") &&
                !it.endsWith("-") &&
                !it.endsWith("—") &&
                !it.endsWith(" ")
        }
        /**
         * True when the text has Cyrillic or Latin letters but not both; text with neither passes.
         */
        val NOT_MIXED_SCRIPT: (String) -> Boolean = {
            val cyr = Regex("[А-Яа-я]+")
            val lat = Regex("[A-Za-z]+")
            val hasCyr = cyr.containsMatchIn(it)
            val hasLat = lat.containsMatchIn(it)
            !(hasCyr && hasLat)
        }

        /** [isValidName] in the form the name fields pass as a validator. */
        fun validateName(value: String): Boolean = value.isValidName()

        fun String.isValidName(): Boolean {
            // "ab" passes, "a" fails on length, "aб" fails on mixed script.
            return NO_DANGLING_SEPARATORS(this) && this.length >= 2 && NOT_MIXED_SCRIPT(this)
        }
    }
}
