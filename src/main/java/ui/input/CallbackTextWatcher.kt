/*
 * Adapts three lambdas to TextWatcher and forwards each callback's arguments unchanged. The
 * constructor takes them in the order after, before, on, which differs from the order the
 * interface calls them.
 */
package ui.input

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher(private val afterChanged: (Editable?) -> Unit, private val beforeChanged: (CharSequence?, Int, Int, Int) -> Unit, private val onChanged: (CharSequence?, Int, Int, Int) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s, start, before, count)
    }
}
