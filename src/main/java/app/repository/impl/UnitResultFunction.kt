/*
 * A shared mapper that ignores its argument and always returns Unit.
 */
package app.repository.impl

internal object UnitResultFunction : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
