/*
 * A callback for Editable changes that does nothing with its argument.
 */
package ui.text

import android.text.Editable

object EditableIgnore: (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
    }
}
