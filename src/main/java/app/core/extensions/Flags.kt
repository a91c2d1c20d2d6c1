package app.core.extensions

/**
 * A flag the server left out reads as false.
 */
fun Boolean?.toFlag(): Boolean = this ?: false

/**
 * A requirement the server left out reads as required.
 */
fun Boolean?.toRequirementFlag(): Boolean = this ?: true
