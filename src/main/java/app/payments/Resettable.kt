package app.payments

/**
 * Implemented by every API interface in this package.
 */
interface Resettable {
    fun reset()
    fun clearState()

    /** The name the root screen uses for [reset]. */
    fun clear() = reset()
}
