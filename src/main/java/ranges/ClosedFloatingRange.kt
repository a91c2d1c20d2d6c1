/*
 * Closed range whose membership test always takes a Double, whatever the bound type.
 */
package ranges

public interface ClosedFloatingRange<T : Comparable<T>> : ClosedRange<T> {

    public fun contains(value: Double): Boolean
}
