package app.valdalor

import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

class FieldTextChangeListener(
    private val onValueChanged: ((value: String) -> Unit)?,
    private val field: EditableFieldComponent,
    private val validator: ((String) -> Boolean)?
) : (String) -> Unit {

    override fun invoke(value: String) {
        onValueChanged?.invoke(value)
        // An empty field always counts as valid, so clearing it removes the error state.
        field.setValid(field.validate(validator ?: ValidatableField.FieldValidators.ALWAYS_VALID) || field.value.isEmpty())
    }
}
