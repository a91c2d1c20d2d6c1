package app.exception

/**
 * Invalid definition
 *
 * @param msg message describing the problem
 */
class InvalidDefinitionException(msg: String) : Exception(msg)
