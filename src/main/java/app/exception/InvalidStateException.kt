/*
 * Exception subclass that passes its message to Exception and adds nothing.
 */
package app.exception

class InvalidStateException(msg: String) : Exception(msg)
