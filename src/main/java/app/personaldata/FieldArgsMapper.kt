/*
 * A function object that passes each key, together with ValidatableField.FieldValidators, to m_2.c
 * and returns the result.
 */
package app.personaldata

import androidx.fragment.app.m_2
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

object FieldArgsMapper : (String) -> Any? {
    override fun invoke(key: String): Any? = m_2.c(ValidatableField.FieldValidators, key)
}
