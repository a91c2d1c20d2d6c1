/*
 * Provides a date input that masks typing into ten characters of day, month and year separated by
 * dots, validates the result and maps it to and from a Field. setField must run first: it installs
 * the mask, stores the Field and prefills the text. isRequired and getField read that stored
 * Field. Reads and prefills pass the text through r_2 calls. setOnValueChangedListener shows or
 * hides an error message once the text reaches full length.
 */
package com.cyrafen.unistream.presentation.custom.fields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.r_2
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Field
import app.binding.LabeledInputBinding
import app.ext.setVisible
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import app.ui.mask.TextChangeWatcher
import util.orZero
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import java.util.Calendar
import java.util.Date

class DateFieldComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ValidatableField {

    /**
     * Assigned only in setField; as a lateinit property it makes isRequired and getField throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var field: Field
    private var valueChangedCallback: (() -> Unit)? = null

    private val binding: LabeledInputBinding =
        LabeledInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Gives each instance's input its own id, so view state saved and restored by id is not
        // shared between several of these fields in one hierarchy.
        binding.valueView.id = View.generateViewId()
    }

    override fun getValue(): String {
        return r_2.v(r_2.u(binding.valueView.text.toString(), 3, 0), 6, 0)
    }

    override fun setValue(value: String) {
        // An empty value is ignored, which leaves the hint visible and the text colour unchanged.
        if (value.isNotEmpty()) {
            binding.valueView.setText(value)
            binding.valueView.setTextColor(context.getColor(R.color.dark))
        }
    }

    override fun getField(): Field {
        // With empty text the Field is returned untouched, so any earlier value and userValue
        // survive.
        return if (getValue().isNotEmpty()) {
            field.value = getValue()
            field.userValue = getValue()
            // visibleValue keeps the masked text only when ValidationHelper.isValid accepts this
            // field; otherwise it becomes an empty string.
            field.visibleValue =
                if (ValidatableField.ValidationHelper.isValid(this)) binding.valueView.text.toString() else ""
            field
        } else {
            field
        }
    }

    fun setField(field: Field) {
        with(binding.valueView) {
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // '_' marks a digit slot, every other character is fixed
            val slotPattern = "__.__.____"
            if (slotPattern.isEmpty()) {
                throw IllegalArgumentException("String representation of the mask's slots is empty")
            }
            // Each '_' becomes a digit slot and each '.' a fixed slot, giving ten slots; the
            // length check of 10 in setOnValueChangedListener depends on this size.
            val slots = Array<Slot>(slotPattern.length) { index ->
                val symbol = slotPattern[index]
                if (symbol == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(symbol)
            }
            MaskFormatWatcher(MaskImpl.createTerminated(slots)).installOn(this)
            setHint(R.string.hint_date_format)
        }
        this.field = field
        this.tag = field.identifier
        binding.titleView.text = field.title
        // The prefill runs after the mask is installed, so the stored userValue is shown through
        // the mask.
        setValue(r_2.v(r_2.u(field.userValue, 6, 0), 3, 0))
    }

    private val isBirthDate: Boolean
        get() = this::field.isInitialized && this.field.identifier.contains("birthDate")

    override fun getFieldTag(): String {
        return tag.toString()
    }

    fun setFieldTag(value: String) {
        this.tag = value
    }

    override fun isRequired(): Boolean {
        return field.required
    }

    fun setHint(hint: String) {
        binding.valueView.hint = hint
    }

    fun setOnValueChangedListener(onValueChanged: () -> Unit) {
        valueChangedCallback = onValueChanged
        // Each call adds another watcher, so callbacks from earlier calls keep firing;
        // onValueChanged runs on every edit.
        binding.valueView.addTextChangedListener(
            TextChangeWatcher { text ->
                onValueChanged.invoke()
                // Errors are judged only once all ten characters are present; shorter text hides
                // the error, so partial typing is not flagged.
                if (text.length == 10) {
                    showError(ValidatableField.ValidationHelper.isValid(this))
                } else {
                    showError(true)
                }
            }
        )
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun getView(): EditText = binding.valueView

    override fun validate(onAdditionalValidation: (String) -> Boolean): Boolean {
        val dateLists =
            binding.valueView.text.toString().split(".").map { it.toIntOrNull().orZero() }
        // onAdditionalValidation is never consulted; the result depends only on the pattern, the
        // day, month and year ranges and, for birth-date fields, the age.
        val dateValue = r_2.r(r_2.u(binding.valueView.text.toString(), 3, 0))
        val datePattern = Regex("\\d{2}.\\d{2}.\\d{4}")
        // The && chain stops at the first failing check, so the list is indexed only after the
        // pattern has matched. For example, 15.07.1985 gives day 15, month 7 and year 1985, which
        // passes every range.
        return (datePattern.matches(binding.valueView.text.toString()) && dateLists[0] > 0 && dateLists[0] <= 31 && dateLists[1] > 0 && dateLists[1] <= 12 && dateLists[2] > 1900)
                && if (isBirthDate) birthDate(dateValue) in 16..120 else {
            true
        }
    }

    private fun birthDate(dateOfBirth: Date?): Int {
        val today = Calendar.getInstance()
        today.time = Date()
        val birthDate = Calendar.getInstance()
        birthDate.time = dateOfBirth
        // Counts calendar years, then subtracts one if the birthday has not yet come this year.
        // For example, someone born in month 9 and checked in month 5 of a year 24 later gets 24,
        // then 23.
        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (birthDate.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
            birthDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
            birthDate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)
        ) {
            age--
        }
        return age
    }

    fun showError(isValid: Boolean) {
        // Visibility follows isValid, but the message is still picked from the current text, so a
        // hidden error view still holds a message.
        binding.errorView.setVisible(!isValid)
        if (binding.valueView.text.isNullOrEmpty()) {
            binding.errorView.text = context.getString(R.string.error_empty_field)
        } else if (isBirthDate) {
            binding.errorView.text = context.getString(R.string.error_available_from_sixteen)
        } else {
            binding.errorView.text = context.getString(R.string.error_wrong_date)
        }
    }

}
