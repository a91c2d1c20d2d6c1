package androidx.fragment.app

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import helpers.ClassNameFormatter

object m_2 {

    @JvmStatic
    fun c(validators: ValidatableField.FieldValidators, text: String): Boolean = ClassNameFormatter.isValid(validators, text)

    @JvmStatic
    fun d(cls: Class<*>, sb: StringBuilder, text: String): String = ClassNameFormatter.format(cls, sb, text)
}
