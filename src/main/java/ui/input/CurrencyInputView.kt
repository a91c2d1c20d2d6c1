/*
 * Adds a rounded currency badge after the edit text of BaseInputView and keeps the field on a
 * single line. Setting currency updates the badge text and hides the badge when the value is null
 * or blank. onLayout then shrinks the edit text to make room for the badge.
 */
package ui.input

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyrafen.unistream.R
import app.ext.clipToRoundedOutline
import app.ext.dpToPx
import app.ext.dpToPxFloat

class CurrencyInputView(context: Context) :

    BaseInputView(context, null) {
    /**
     * Set this only after construction, because the setter uses currencyTextView, which init
     * assigns.
     */
    var currency: String? = null
        set(value) {
            currencyTextView.text = value
            currencyTextView.isVisible = !value.isNullOrBlank()
            field = value
        }


    lateinit var currencyTextView: TextView

    init {
        val padHorizontal = context.dpToPx(24)
        val padVertical = context.dpToPx(8)
        val padEnd = context.dpToPx(6)

        currencyTextView = TextView(context, null, 0, R.style.TextStyle_Medium_AllCaps).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            background = ColorDrawable(ContextCompat.getColor(context, R.color.light_gray))
            setTextColor(ContextCompat.getColor(context, R.color.dark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setPadding(padHorizontal, padVertical, padHorizontal, padVertical)
            clipToRoundedOutline(10.dpToPxFloat())
        }

        addView(currencyTextView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // diff is the height gap between the two views and serves as a margin. Example: with
        // heights 56 and 32 and a badge width of 50, diff is 24. textViewEnd is then the edit
        // text's right edge minus 74, and the badge sits 12px in from the top, bottom and right.
        val diff = editTextView.measuredHeight - currencyTextView.measuredHeight
        val textViewEnd = editTextView.right - currencyTextView.measuredWidth - diff
        editTextView.layout(editTextView.left, editTextView.top, textViewEnd, editTextView.bottom)
        currencyTextView.layout(textViewEnd + diff / 2, diff / 2, textViewEnd + diff / 2 + currencyTextView.measuredWidth, editTextView.measuredHeight - diff / 2)
    }

    override var maxLines: Int
        get() = 1
        set(lines) {
            editTextView.isSingleLine = true
        }

}
