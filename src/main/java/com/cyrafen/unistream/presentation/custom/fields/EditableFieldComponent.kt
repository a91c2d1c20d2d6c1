/*
 * Provides a single-line text field that is driven either from a Field model via setField or
 * directly through setupField variants, all of which call the first setupField. That core applies
 * input filters, sets the title, hint and starting text, then attaches a FieldTextChangeListener
 * with an extra check. validate combines that check with the Field's regular expression, which
 * only setField stores. setValid paints the input as valid or in error. getField and isRequired
 * need setField to have run, because they read the lateinit Field.
 */
package com.cyrafen.unistream.presentation.custom.fields

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.FieldInputType
import app.binding.LinearInputBinding
import app.valdalor.FieldTextChangeListener
import app.ui.mask.DigitsInputFilter
import app.ui.mask.TextChangeWatcher
import java.util.regex.Pattern

class EditableFieldComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatableField {

    /**
     * Assigned only in setField; getField and isRequired throw before then.
     */
    private lateinit var field: Field
    /**
     * Whole-string pattern taken from the Field; it stays null when only setupField is used, and
     * validate then relies on the extra check alone.
     */
    private var regex: String? = null

    val binding: LinearInputBinding =
        LinearInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Another name for binding, returning the same object.
     */
    val fieldBinding: LinearInputBinding get() = binding

    init {
        binding.valueView.id = View.generateViewId()
    }

    fun setupField(
        title: String?,
        userValue: String,
        hint: String = "",
        validator: Regex? = null,
        maxLength: Int? = null,
        allCaps: Boolean? = null,
        onValueChanged: ((String?) -> Unit)? = null,
        onAdditionalValidation: (String) -> Boolean = ValidatableField.FieldValidators.NO_DANGLING_SEPARATORS,
    ) {
        binding.valueView.run {
            // Filters go on before setText, so the starting text passes through them too.
            applyInputFilters(validator, maxLength, allCaps)
            binding.titleView.text = title
            // An empty hint falls back to the generic input-data string.
            setHint(hint.ifEmpty { this@EditableFieldComponent.context.getString(R.string.field_view_input_data) })
            setText(userValue)
            // Attached after setText, so setting the starting text does not trigger onValueChanged
            // or the extra check.
            addTextChangedListener(
                TextChangeWatcher(
                    FieldTextChangeListener(
                        onValueChanged,
                        this@EditableFieldComponent,
                        onAdditionalValidation,
                    )
                )
            )
        }
    }

    override fun getValue(): String {
        return binding.valueView.text.toString()
    }

    override fun setValue(value: String) {
        binding.valueView.setText(value)
    }

    override fun getField(): Field {
        // Unlike the date field, userValue is left untouched here; value and visibleValue both
        // take the raw text, even when it fails validation.
        field.value = getValue()
        field.visibleValue = getValue()
        return field
    }

    fun setField(field: Field) {
        this.field = field
        this.tag = field.identifier
        // This also sets the pattern validate uses; a null or empty expression turns the pattern
        // check off.
        regex = field.regularExpression
        if (field.inputType == FieldInputType.EDITABLE_NUMBER) {
            // Other input types keep whatever input type the layout gave the view.
            binding.valueView.inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.titleView.text = field.title
        // No input filters are applied on this path, so the stored text is shown as it is.
        binding.valueView.setText(field.userValue)
        binding.valueView.hint = context.getString(R.string.field_view_input_data)
    }

    override fun isRequired(): Boolean {
        return field.required
    }

    override fun getFieldTag(): String {
        return tag.toString()
    }

    fun setFieldTag(value: String) {
        this.tag = value
    }

    fun setHint(hint: String) {
        binding.valueView.hint = hint
    }

    fun setOnValueChangedListener(onValueChanged: () -> Unit) {
        binding.valueView.addTextChangedListener(
            TextChangeWatcher {
                onValueChanged.invoke()
                // Empty text counts as valid for the colouring, so a cleared field is not painted
                // red; each call adds a further watcher.
                setValid(validate(ValidatableField.FieldValidators.NO_DANGLING_SEPARATORS) || getValue().isEmpty())
            }
        )
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    private var optional = false

    /**
     * A form field: [onFieldFilled] gets each new text and [format] checks it; an [optional]
     * field may stay empty.
     */
    fun setupField(
        title: String?,
        value: String,
        validator: Regex? = null,
        maxLength: Int? = null,
        optional: Boolean = false,
        onFieldFilled: (String) -> Unit,
        format: (String) -> Boolean,
    ) {
        // Only this overload records optional, and isRequiredValid reads it; other setup paths
        // leave it at its last value, which starts as false.
        this.optional = optional
        // A null text from the listener reaches onFieldFilled as an empty string.
        setupField(title, value, validator = validator, maxLength = maxLength,
            onValueChanged = { onFieldFilled(it.orEmpty()) }, onAdditionalValidation = format)
    }

    /** The profile form's form: [onFocusChanged] is the extra check. */
    @JvmName("setupFieldWithFocusCheck")
    fun setupField(
        title: String?,
        userValue: String,
        validator: Regex? = null,
        maxLength: Int? = null,
        onValueChanged: ((String?) -> Unit)?,
        onFocusChanged: (String) -> Boolean,
    ) = setupField(title, userValue, validator = validator, maxLength = maxLength,
        onValueChanged = onValueChanged, onAdditionalValidation = onFocusChanged)

    /** The credit sender's form: the field is valid when [informerType] answers true. */
    @JvmName("setupFieldWithInformer")
    fun setupField(
        title: String?,
        userValue: String,
        validator: Regex?,
        maxLength: Int?,
        informerType: (String) -> Any?,
        onCompleted: (String) -> Unit,
    ) = setupField(title, userValue, validator = validator, maxLength = maxLength,
        onValueChanged = { onCompleted(it.orEmpty()) }, onAdditionalValidation = { informerType(it) == true })

    /** The card order's form: no title, [hint] names the field. */
    fun setupField(
        hint: String,
        currentValue: String,
        regexToAllow: Regex? = null,
        maxLength: Int? = null,
        onValueChanged: (String) -> Unit,
        validator: (String) -> Boolean,
    ) = setupField(null, currentValue, hint, regexToAllow, maxLength,
        onValueChanged = { onValueChanged(it.orEmpty()) }, onAdditionalValidation = validator)

    /** The sender form's form: [fieldBinder] checks the text. */
    @JvmName("setupFieldWithBinder")
    fun setupField(
        label: String,
        value: String,
        nameRegex: Regex? = null,
        maxLength: Int? = null,
        onValueChanged: ((String) -> Unit)? = null,
        fieldBinder: (String) -> Boolean = ValidatableField.FieldValidators.NO_DANGLING_SEPARATORS,
    ) = setupField(label, value, validator = nameRegex, maxLength = maxLength,
        onValueChanged = { onValueChanged?.invoke(it.orEmpty()) }, onAdditionalValidation = fieldBinder)

    /** The edit screens' form of the above: [onNewValue] gets each new text, [format] checks it. */
    fun setupField(
        title: String?,
        value: String,
        validator: Regex?,
        maxLength: Int?,
        allCaps: Boolean?,
        onNewValue: (String) -> Unit,
        format: (String) -> Boolean,
    ) = setupField(title, value, validator = validator, maxLength = maxLength, allCaps = allCaps,
        onValueChanged = { onNewValue(it.orEmpty()) }, onAdditionalValidation = format)

    /** Whether the text passes [check]; an empty optional field counts as valid. */
    fun isRequiredValid(check: (String) -> Boolean): Boolean = (optional && getValue().isEmpty()) || validate(check)

    override fun getView(): TextInputEditText = binding.valueView

    override fun validate(onAdditionalValidation: (String) -> Boolean): Boolean {
        val value = getValue()
        // The extra check runs on every call, even for empty text, so any side effect in it
        // happens whatever the outcome.
        val isValid = onAdditionalValidation(value)
        // Empty text always fails here; setOnValueChangedListener and isRequiredValid handle
        // emptiness separately.
        return if (value.isNotEmpty()) {
            if (!regex.isNullOrEmpty()) {
                // Pattern.matches requires the whole text to match, and the extra check must also
                // pass. For example, with the pattern [0-9]{4}, 1234 passes and 12345 fails.
                Pattern.matches(regex ?: "", value) && isValid
            } else {
                isValid
            }
        } else {
            false
        }
    }

    fun applyInputFilters(validator: Regex? = null, maxLength: Int? = null, allCaps: Boolean? = null) {
        val editText: EditText = binding.valueView
        val filters: MutableList<InputFilter?> = ArrayList<InputFilter?>()
        // Filters are added in this order: pattern filter, then length limit, then upper-casing.
        if (!(validator == null)) {
            filters.add(DigitsInputFilter(validator))
        }
        if (!(maxLength == null)) {
            filters.add(InputFilter.LengthFilter(maxLength))
        }
        if (allCaps == true) {
            filters.add(InputFilter.AllCaps())
        }
        // Replaces every existing filter; when all three arguments are null or not true, the array
        // is empty and earlier filters are removed.
        editText.filters = filters.toTypedArray<InputFilter?>()
    }

    fun setValid(isValid: Boolean) {
        // Valid text gets the normal selector background and dark text; invalid text gets the
        // error background and red text.
        val background = if (isValid) R.drawable.selector_edit_text else R.drawable.bg_edit_text_error
        binding.valueView.run {
            setBackgroundResource(background)
            setTextColor(context.getColor(if (isValid) R.color.dark else R.color.red))
        }
    }
}
