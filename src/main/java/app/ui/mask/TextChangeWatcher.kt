/*
 * Passes each change's text to a callback while it is being changed, ignoring the before and after
 * notifications.
 */
package app.ui.mask

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val onChanged: (str: String) -> Unit): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Called with the new text already in place; a null s would reach the callback as "null".
        onChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
