package parameters

import kotlin.reflect.KClass

/**
 * DefinitionParameters - Definition parameters holder
 * @param _values : List of any values
 */
class DefinitionParameters(val _values: List<Any?> = arrayListOf()) {

    /**
     * Get the first instance of given type
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> firstOfType(clazz: KClass<*>): T? {
        // Scans in list order and returns the first match, so later values of the same type are
        // never reached.
        with(_values.iterator()) {
            while (hasNext()) {
                val value = next()
                // Unchecked cast: T is not checked against clazz, so a mismatched T fails only
                // where the result is used.
                if (clazz.isInstance(value)) return value as T
            }
        }

        // Also returned for an empty list. A null entry never matches, because isInstance(null) is
        // false.
        return null
    }

    override fun toString(): String = "DefinitionParameters" + _values.toList()
}
