/*
 * Strips characters that don't match the given regex from each edit before the text view accepts
 * it.
 */
package app.ui.mask

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class DigitsInputFilter(private val allowedDigits: Regex): InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source is SpannableStringBuilder) {
            // Each character is matched alone against allowedDigits. Iterating backwards keeps
            // indices valid after a deletion: for "1a2" with a digit regex, i=2 keeps '2', i=1
            // deletes 'a', i=0 keeps '1', giving "12".
            for (i in end - 1 downTo start) {
                val currentChar = source[i]
                if (!allowedDigits.matches(currentChar.toString()))
                    source.delete(i, i + 1)
            }
            return source
        } else {
            val stringBuilder = StringBuilder()
            for (i in start until end) {
                val currentChar = source[i]
                if (allowedDigits.matches(currentChar.toString()))
                    stringBuilder.append(source[i]) // keep only the allowed characters
            }
            // If every character passed, null tells the framework to keep the source as it is.
            return if (stringBuilder.length == end - start) null else stringBuilder.toString()
        }
    }
}
