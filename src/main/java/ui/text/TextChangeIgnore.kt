/*
 * A four-argument text change callback whose invoke ignores every argument.
 */
package ui.text

import functions.Function4Action

object TextChangeIgnore: Function4Action<CharSequence?, Int, Int, Int, Unit> {
    override fun invoke(p1: Any?, p2: Int?, p3: Int?, p4: Int?) {
    }

}
