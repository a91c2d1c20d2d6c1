/*
 * A stateless no-op for callers that require a () -> Unit.
 */
package app.virtualcard.confirm

object EmptyUnitAction : () -> Unit {

    override fun invoke() {
    }
}
