/*
 * A ValueSource whose value is always "_", with equality and hashing based on it, so any two
 * instances are equal.
 */
package app.text

class PlaceholderValue : ValueSource {
    override val value: String = "_"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderValue) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
