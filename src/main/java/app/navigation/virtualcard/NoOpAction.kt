/*
 * An action that does nothing, for callers that need some callback.
 */
package app.navigation.virtualcard

object NoOpAction:()->Unit {
    override fun invoke() = Unit
}
