package app.exception

/**
 * Exception for when a parameter is invalid
 *
 * @param msg message describing the problem
 */
class InvalidParameterException(msg: String) : Exception(msg)
