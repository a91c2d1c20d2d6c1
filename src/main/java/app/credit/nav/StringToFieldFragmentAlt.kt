/*
 * Passes each string, together with ValidatableField.FieldValidators, to m_2.c and returns that
 * result as it is.
 */
package app.credit.nav

import androidx.fragment.app.m_2
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

object StringToFieldFragmentAlt : Function1<String, Any?> {
    override fun invoke(it: String): Any? {
        return m_2.c(ValidatableField.FieldValidators, it)
    }
}
