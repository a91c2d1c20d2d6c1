package helpers

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

object ClassNameFormatter {

    /** sb with the class name and then text, as a String: "app.Card must implement ...". */
    @JvmStatic
    fun format(cls: Class<*>, sb: StringBuilder, text: String): String = sb.append(cls.name).append(text).toString()

    /** Whether text is a valid name by the field rules, see ValidatableField.isValidName. */
    @JvmStatic
    fun isValid(validators: ValidatableField.FieldValidators, text: String): Boolean =
        with(validators) { text.isValidName() }
}
