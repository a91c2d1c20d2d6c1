/*
 * Clears the shared flag when a non-empty field fails validation. Empty fields are skipped, and
 * nothing sets the flag back to true.
 */
package app.personaldata

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import kotlin.jvm.internal.Ref

class FieldValidityChecker(private val allValidFlag: Ref.BooleanRef) : (ValidatableField) -> Unit {
    override fun invoke(field: ValidatableField) {
        if (field.value.length > 0 && !ValidatableField.ValidationHelper.isValid(field)) allValidFlag.element = false
    }
}
