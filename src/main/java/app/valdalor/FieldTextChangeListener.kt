/*
 * Forwards each text change to the optional callback, then marks the field valid when the
 * validator accepts it or the field is empty.
 */
package app.valdalor

import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent

class FieldTextChangeListener(
    private val onValueChanged: ((value: String) -> Unit)?,
    private val field: EditableFieldComponent,
    private val validator: (String) -> Boolean
) : (String) -> Unit {

    override fun invoke(value: String) {
        onValueChanged?.invoke(value)
        field.setValid(field.validate(validator) || field.value.isEmpty())
    }
}
