package ui.text

import functions.Function4Action

/**
 * Ignores every text change; for callbacks that need no handling.
 */
object TextChangeIgnore: Function4Action<CharSequence?, Int, Int, Int, Unit> {
    override fun apply(t: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
