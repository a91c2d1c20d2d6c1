/*
 * Adapts MaskValueListener to a plain callback, with a null extracted value passed on as an empty
 * string.
 */
package app.ui.mask

import watchers.MaskValueListener

class MaskTextListener(val callback: (String) -> Unit): MaskValueListener {

    override fun beforeFormatting() {

    }

    override fun onValue(extractedValue: String?) {
        callback(extractedValue ?: "")
    }
}
