/*
 * Shared no-op callback that just returns Unit, usable wherever a Function0<Unit> is needed.
 */
package app.cardlist

object UnitCallback : Function0<Unit> {
    override fun invoke() = Unit
}
