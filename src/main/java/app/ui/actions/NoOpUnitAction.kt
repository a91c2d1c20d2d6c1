/*
 * Shared do-nothing action for places that need a no-argument callback.
 */
package app.ui.actions

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
