/*
 * Called once per form field. When the field's tag matches the additional requirement stored at
 * the given index, it sets the shared flag to whether the field's current value differs from the
 * stored value.
 */
package app.personaldata

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment
import kotlin.jvm.internal.Ref

class FieldChangeTracker(
    private val fragment: PersonalDataFragment,
    private val index: Int,
    private val changedFlag: Ref.BooleanRef
) : (ValidatableField) -> Unit {
    override fun invoke(field: ValidatableField) {
        if (fragment.additionalRequirementValues[index].first == field.fieldTag) {
            // Fields that don't match leave the flag as it is. A matching field overwrites the
            // flag rather than combining with it.
            changedFlag.element = fragment.additionalRequirementValues[index].second != field.value
        }
    }
}
