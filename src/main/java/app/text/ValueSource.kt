/*
 * Supplies a single String value, which PlaceholderValue fixes as an underscore.
 */
package app.text

interface ValueSource {
    val value: String
}
