/*
 * Performs the same lookup as FieldArgsMapper, passing the key with FieldValidators to m_2.c.
 */
package app.personaldata

import androidx.fragment.app.m_2
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

object FieldArgsMapperB : (String) -> Any? {
    override fun invoke(key: String): Any? = m_2.c(ValidatableField.FieldValidators, key)
}
