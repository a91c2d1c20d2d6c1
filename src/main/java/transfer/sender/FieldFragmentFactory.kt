/*
 * A predicate that returns ClassNameFormatter.isValid for ValidatableField and the given type
 * string.
 */
package transfer.sender

import helpers.ClassNameFormatter
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

object FieldFragmentFactory : Function1<String, Boolean> {
    override fun invoke(type: String): Boolean {
        return ClassNameFormatter.isValid(ValidatableField, type)
    }
}
