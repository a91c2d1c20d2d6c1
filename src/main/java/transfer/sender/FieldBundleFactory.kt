/*
 * A predicate that returns ClassNameFormatter.isValid for ValidatableField and the given key
 * string.
 */
package transfer.sender

import helpers.ClassNameFormatter
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

object FieldBundleFactory : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean {
        return ClassNameFormatter.isValid(ValidatableField, key)
    }
}
