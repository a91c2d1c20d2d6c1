/*
 * Reformats an EditText while the user types: digits are grouped with spaces, a comma marks the
 * fraction, fraction digits are capped, and the caret follows inserted or removed separators.
 * beforeTextChanged stores the old text, onTextChanged records whether a grouping space was
 * deleted and whether a separator is present, and afterTextChanged rewrites the text into the ROOT
 * locale's ',' and '.' form before examine formats it back. The watcher detaches itself before its
 * own setText and reattaches afterwards, so it does not re-enter itself. Each formatted change
 * goes to the listener.
 */
package com.cyrafen.unistream.presentation.custom.amount

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.min

class AmountTextWatcher internal constructor(
    private val editText: EditText,
    decimals: Int,
    private val listener: AmountComponent.AmountChangeListener?
) : TextWatcher {
    /**
     * Negative values are clamped to zero; this caps the zeros getFractionPadding adds to the
     * pattern.
     */
    private val maxFractionDigits: Int = if (decimals < 0) 0 else decimals
    private val wholeNumberFormat: DecimalFormat =
        (NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat).apply {
            applyPattern("#,##0")
            roundingMode = RoundingMode.DOWN
        }
    /**
     * Unlike wholeNumberFormat, this format's pattern is rewritten in examine for each value, and
     * its separator is forced visible in beforeTextChanged.
     */
    private val fractionFormat: DecimalFormat =
        (NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat).apply {
            applyPattern("#,##0")
            roundingMode = RoundingMode.DOWN
        }
    /**
     * Locale.ROOT symbols, so the decimal separator is '.' and grouping is ','.
     */
    private val decimalSymbols: DecimalFormatSymbols = wholeNumberFormat.decimalFormatSymbols
    private var hasDecimalSeparator: Boolean = false
    private var previousText: String = ""
    /**
     * Whether the last edit deleted a grouping space, paired with that edit's start offset.
     */
    private var deletionState: Pair<Boolean, Int> = false to 0

    /**
     * One zero per typed fraction digit, up to maxFractionDigits: for "1234.5", 6 − 4 − 1 = 1
     * gives "0" and the pattern "#,##0.0".
     */
    private fun getFractionPadding(value: String): String =
        "0".repeat(
            min(value.length - value.indexOf(decimalSymbols.decimalSeparator) - 1, maxFractionDigits)
        )

    override fun afterTextChanged(s: Editable) {
        var previous = s.toString()
        // parse(String) reads only a leading number, so this rejects just text whose start cannot
        // be parsed; such text stays as typed and the watcher stays attached.
        val isCorrectInput = try {
            if (s.isNotEmpty()) fractionFormat.parse(previous) else Unit
            true
        } catch (ex: ParseException) {
            false
        }
        if (!isCorrectInput) return

        editText.removeTextChangedListener(this)
        val length: Int = editText.text.length
        try {
            var index: Int = when {
                // After a deleted space the caret steps back one position, but never below 1.
                deletionState.first && editText.selectionStart != 1 && editText.selectionStart != 0 -> editText.selectionStart - 1
                deletionState.first && (editText.selectionStart == 1 || editText.selectionStart == 0) -> 1
                else -> editText.selectionStart
            }
            if (deletionState.first) {
                // Deleting a grouping space deletes the digit before it instead: backspacing the
                // space in "1 234" gives start 1 and previous "234".
                previous = previous.substring(0, deletionState.second - 1) + previous.substring(deletionState.second)
            }
            if (previous.firstOrNull() == ' ') {
                previous = previous.substring(1)
                index ++
            }

            // Display form becomes ROOT form: "1 234,5" turns into "1,234.5".
            previous = previous
                .replace(",", ".")
                .replace(" ", ",")

            if (previous.firstOrNull() == '0') previous = previous.substring(1)

            // With two decimal points, drop the one that does not start the fraction
            val indexFirst = previous.indexOf('.')
            val indexLast = previous.lastIndexOf('.')
            // For example, "1.234.5" keeps the last dot and gives "1234.5", while "12.5." drops
            // the last dot and gives "12.5".
            if (indexFirst != indexLast) {
                val diffIndexFirst = previous.length - 1 - indexFirst
                val diffIndexLast = previous.length - 1 - indexLast
                if (previous.length >= 3
                    && previous.count { it == '.' } == 2
                    && diffIndexFirst !in 0..3
                    && diffIndexLast in 0..2
                ) {
                    previous = previous.substring(0, indexFirst) + previous.substring(indexFirst + 1)
                } else {
                    previous = previous.substring(0, indexLast) + previous.substring(indexLast + 1)
                }
            }

            // Keep at most two fraction digits
            if (previous.contains(".")) {
                val diff = previous.length - 1  - previous.lastIndexOf(".")
                // "1.2345" has four digits after the dot and becomes "1.23".
                if (diff > 2) previous = previous.dropLast(diff - 2)
            }
            previous = previous.replace(" ", "")
            if (previous == decimalSymbols.decimalSeparator.toString() || previous == ",") {
                previous = "0$previous"
            }

            // examine reattaches the watcher, so the add below runs only after an exception.
            examine(previous, index, length)
            return
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        editText.addTextChangedListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun examine(value: String, index: Int, length: Int) {
        var number: Number? = null
        var result: String? = ""
        if (value.isNotBlank()) {
            number = fractionFormat.parse(value)
            // Formatting maps back to display form, so "1,234.5" shows as "1 234,5" and "12."
            // becomes "12," because a pattern ending in '.' keeps the separator.
            result =
                if (hasDecimalSeparator) {
                    fractionFormat.applyPattern("#,##0." + getFractionPadding(value))
                    fractionFormat.format(number)
                        .replace(",", " ")
                        .replace(".", ",")
                } else {
                    wholeNumberFormat.format(number)
                        .replace(",", " ")
                        .replace(".", ",")
                }
        }

        editText.setText(result)
        // Blank text reports an empty string; otherwise the parsed number's toString, such as Long
        // 1234 as "1234" or Double 1234.5 as "1234.5".
        listener?.onAmountChanged(if (value.isNotBlank()) number.toString() else result ?: "")
        // The caret shifts by the length change: typing 5 after "1 234" gives raw "1 2345" (length
        // 6, caret 6), formatted to "12 345", so the caret stays at 6.
        var i = index + editText.text.length - length
        // Falls back to the end when the old text was empty or the shifted position is outside the
        // text.
        if (previousText.isEmpty() || i < 0 || i > editText.text.length) i = editText.text.length
        editText.setSelection(i)
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Set before each edit so a trailing separator survives formatting.
        fractionFormat.isDecimalSeparatorAlwaysShown = true
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // True only when the text shrank and the old text had a space at start.
        deletionState = (previousText.length > start && s.length > start
                && previousText.length > s.length && previousText[start] == ' ') to start
        // Either '.' or ',' counts as the start of a fraction.
        hasDecimalSeparator =
            s.toString().contains(decimalSymbols.decimalSeparator.toString())
                    || s.toString().contains(",")
    }
}
