/*
 * Wraps a text input so a styled fraction-digit count feeds an AmountTextWatcher for live
 * formatting, and colours the field by whether the amount fits amountValidator. The watcher gets
 * the listener only through its constructor, so setting a listener builds a new watcher.
 */
package com.cyrafen.unistream.presentation.custom.amount

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import util.NumberUtils
import com.google.android.material.textfield.TextInputEditText
import com.cyrafen.unistream.R

class AmountComponent(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    private var amountListener: AmountChangeListener? = null
    private var textWatcher: AmountTextWatcher
    /**
     * Fraction digits handed to the watcher; styled attribute index 0 overrides the default of 2.
     */
    private var decimals = 2
    var amountValidator: ClosedFloatingPointRange<Double>? = null

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.AmountComponent, 0, 0)
        try {
            decimals = ta.getInt(0, 2)
        } finally {
            ta.recycle()
        }
        textWatcher = AmountTextWatcher(this, decimals, amountListener)
        addTextChangedListener(textWatcher)
    }

    fun validate(amount: Double): Boolean {
        // Valid when the amount lies in the range, when no range is set, or when it is exactly
        // zero.
        val valid = NumberUtils.orEmpty(amountValidator).contains(amount) || amountValidator == null || amount == 0.0
        setBackgroundResource(if (valid) R.drawable.selector_edit_text else R.drawable.bg_edit_text_error)
        setTextColor(ContextCompat.getColor(context, if (valid) R.color.dark else R.color.red))
        return valid
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Removing first keeps repeated focus events from registering the watcher twice; while
        // unfocused, text set in code is not reformatted.
        removeTextChangedListener(textWatcher)
        if (focused) {
            addTextChangedListener(textWatcher)
        }
    }

    fun setAmountChangedListener(listener: AmountChangeListener) {
        this.amountListener = listener
        // The current watcher holds the previous listener, so it is detached and replaced by one
        // built with the new listener.
        removeTextChangedListener(textWatcher)
        textWatcher = AmountTextWatcher(this, decimals, amountListener)
        addTextChangedListener(textWatcher)
    }

    /** Reports each change as the parsed amount and whether it passed [validate]. */
    fun setAmountChangedListener(listener: (Double, Boolean) -> Unit) =
        setAmountChangedListener(object : AmountChangeListener {
            override fun onAmountChanged(amount: String) {
                // The watcher reports a parsed number's toString or an empty string, so the amount
                // is cleaned and parsed again here.
                val value = NumberUtils.orZero(AmountFormatter.cleanAmount(amount).toDoubleOrNull())
                listener(value, validate(value))
            }
        })

    fun setInitialAmount(amount: String) {
        setText(
            AmountFormatter.formatAmount(
                NumberUtils.orZero(AmountFormatter.cleanAmount(amount).toDoubleOrNull())
            )
        )
        // Validation uses the same cleaned value that was formatted; the caret is then moved to
        // the end.
        validate(NumberUtils.orZero(AmountFormatter.cleanAmount(amount).toDoubleOrNull()))
        setSelection(length())
    }

    interface AmountChangeListener {
        fun onAmountChanged(amount: String)
    }
}
