/*
 * Declares a generic callback whose single execute method takes no arguments and returns nothing.
 */
package app.callback

interface VoidCallback<T> {
    fun execute()
}
