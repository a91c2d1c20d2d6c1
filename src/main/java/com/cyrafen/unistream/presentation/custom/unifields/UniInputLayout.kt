/*
 * Composite form field that stacks a title, an input view, an error line and a helper line in a
 * vertical LinearLayout, with the input view's type picked from XML attributes. The constructor
 * reads the styled attributes twice. The first pass only chooses the input kind. The second pass,
 * run once that input exists, pushes title, error, helper, hint, value, currency, line counts and
 * read-only state through the public properties. Those properties either fade and set the text of
 * the three labels or delegate straight to the inner input view, so every setter assumes the
 * constructor has already built the views.
 */
package com.cyrafen.unistream.presentation.custom.unifields

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyrafen.unistream.R
import app.ext.dpToPx
import app.ext.fadeVisibility
import ui.input.BaseInputView
import ui.input.CallbackTextWatcher
import ui.input.CurrencyInputView
import ui.input.DropDownInputView

class UniInputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Wraps the three lambdas in a CallbackTextWatcher and attaches it to the inner edit text of
     * the input view, not to this layout; only onTextChanged is required, the others default to
     * no-ops.
     */
    fun addTextWatcher(
        afterTextChanged: (Editable?) -> Unit = {},
        beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
        onTextChanged: (CharSequence?, Int, Int, Int) -> Unit
    ) {
        editTextView.editTextView.addTextChangedListener(
            CallbackTextWatcher(afterTextChanged, beforeTextChanged, onTextChanged)
        )
    }

    /** Runs [action] on each change of the input's text. */
    fun onTextChanged(action: () -> Unit) = addTextWatcher { _, _, _, _ -> action() }

    /**
     * Set only in init from attributes; it decides which BaseInputView subclass is created.
     */
    private var mode = InputKind.INPUT_EDIT_TEXT

    private lateinit var titleTextView: TextView
    /**
     * Holds a BaseInputView, CurrencyInputView or DropDownInputView depending on mode; the
     * currency and click members act only when it is the matching subclass.
     */
    private lateinit var editTextView: BaseInputView
    private lateinit var errorTextView: TextView
    private lateinit var helperTextView: TextView

    /**
     * Any non-null value shows the title line, even an empty string; null hides it.
     */
    var title: String? = null
        set(value) {

            titleTextView.fadeVisibility(value != null)

            titleTextView.text = value

            field = value
        }

    /**
     * Any non-null value, even empty, counts as an error: it plays the reject haptic, shows the
     * red line and puts the input into its error state; null hides the line and clears that state.
     */
    var error: String? = null
        set(value) {

            val hasError = value != null

            if (hasError) {

                performHapticFeedback(HapticFeedbackConstants.REJECT)
            }

            errorTextView.fadeVisibility(hasError)

            errorTextView.text = value

            editTextView.setErrorState(hasError)

            field = value
        }

    var helper: String? = null
        set(value) {

            // Unlike title and error, a blank value such as " " also hides the helper, though the
            // text is still stored.
            helperTextView.fadeVisibility(!(value == null || value.isBlank()))

            helperTextView.text = value

            field = value
        }

    init {

        val padding = context.dpToPx(2)

        // Children are not clipped to the padding area.
        clipToPadding = false
        orientation = VERTICAL
        // Keeps padding given in XML and fills only zero sides with 2dp, e.g. left 16dp and top 0
        // become left 16dp, top 2dp.
        setPadding(
            if (paddingLeft == 0) padding else paddingLeft,
            if (paddingTop == 0) padding else paddingTop,
            if (paddingRight == 0) padding else paddingRight,
            if (paddingBottom == 0) padding else paddingBottom
        )

        titleTextView = TextView(context, null, 0, R.style.TextStyle_Medium).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, context.dpToPx(8))
            }

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, R.color.dark))
        }

        errorTextView = TextView(context, null, 0, R.style.TextStyle_Normal).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, context.dpToPx(4), 0, 0)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        helperTextView = TextView(context, null, 0, R.style.TextStyle_Normal).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, context.dpToPx(4), 0, 0)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ContextCompat.getColor(context, R.color.gray))
        }

        // This pass only resolves the input kind, because the input view must exist before the
        // second pass sets properties that delegate to it.
        attrs?.let {

            context.obtainStyledAttributes(it, R.styleable.UniInputLayout).apply {

                // An absent attribute yields -1 and keeps the plain edit text; a value n selects
                // the nth InputKind in declaration order.
                mode = getInt(10, -1).let {

                    if (it < 0) InputKind.INPUT_EDIT_TEXT else InputKind.values()[it]
                }

                recycle()
            }
        }

        editTextView = when (mode) {
            InputKind.INPUT_EDIT_TEXT -> BaseInputView(context, null)
            InputKind.INPUT_CURRENCY -> CurrencyInputView(context)
            InputKind.INPUT_DROP_DOWN -> DropDownInputView(context)
        }

        // Each assignment goes through the custom setters, so absent attributes still apply
        // defaults: currency USD, one max and min line, not read-only, and null title, error and
        // helper keep those lines hidden.
        attrs?.let {

            context.obtainStyledAttributes(it, R.styleable.UniInputLayout).apply {
                inputType = getInt(0, 0)
                title = getString(9)
                error = getString(2)
                helper = getString(3)
                hint = getString(4)
                inputValue = getString(5)
                currency = getString(1) ?: "USD"
                maxLines = getInt(6, 1)
                minLines = getInt(7, 1)
                setReadOnly(getBoolean(8, false))

                recycle()
            }
        }

        // Top-to-bottom order: title, input, error, helper.
        addView(titleTextView)
        addView(editTextView)
        addView(errorTextView)
        addView(helperTextView)
    }

    /**
     * Only a DropDownInputView receives the listener; for other kinds the call does nothing, and
     * the layout itself never stores it.
     */
    override fun setOnClickListener(l: OnClickListener?) {

        (editTextView as? DropDownInputView)?.run {

            setOnClickListener(l)
        }
    }

    fun setReadOnly(value: Boolean) {

        editTextView.setReadOnly(value)
    }

    /**
     * Null is written to the input as an empty string.
     */
    var inputValue: String?
        get() = editTextView.inputValue
        set(value) {

            editTextView.inputValue = value ?: ""
        }

    /**
     * Reads null and ignores writes unless the input is a CurrencyInputView.
     */
    var currency: String?
        get() = (editTextView as? CurrencyInputView)?.currency
        set(value) {

            (editTextView as? CurrencyInputView)?.currency = value
        }

    var hint: String?
        get() = editTextView.hint
        set(value) {

            editTextView.hint = value
        }

    var inputType: Int
        get() = editTextView.inputType
        set(value) {

            editTextView.inputType = value
        }

    var maxLines: Int
        get() = editTextView.maxLines
        set(value) {

            editTextView.maxLines = value
        }

    var minLines: Int
        get() = editTextView.minLines
        set(value) {

            editTextView.minLines = value
        }

    // The setters under the call form the screens use (the property setters keep their JVM names).
    @JvmName("applyTitle")
    fun setTitle(value: String?) { title = value }

    @JvmName("applyHelper")
    fun setHelper(value: String?) { helper = value }

    @JvmName("applyInputValue")
    fun setInputValue(value: String?) { inputValue = value }

    @JvmName("applyCurrency")
    fun setCurrency(value: String?) { currency = value }
}
