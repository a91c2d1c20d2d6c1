package app.exception

/**
 * Creates an instance of InvalidArgumentException.
 *
 * @param str Message describing the problem.
 */
class InvalidArgumentException(str: String) : Exception(str)
