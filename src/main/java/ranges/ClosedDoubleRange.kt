/*
 * Closed interval of doubles with inclusive bounds, where a start above the end makes the range
 * empty.
 */
package ranges

public class ClosedDoubleRange(override val start: Double, override val endInclusive: Double) : ClosedFloatingRange<Double> {
    

    override fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    /**
     * A NaN bound also makes the range empty, because every comparison with NaN is false.
     */
    private fun isEmpty(): Boolean = !(start <= endInclusive)
   
    /**
     * All empty ranges are equal, so 1.0..0.0 equals 5.0..2.0, and hashCode returns -1 for each of
     * them to match.
     */
    public override fun equals(other: Any?): Boolean = other is ClosedDoubleRange && (start == other.start && endInclusive == other.endInclusive || isEmpty() && other.isEmpty())
   
    public override fun hashCode(): Int = if (isEmpty()) -1 else 31 * java.lang.Double.valueOf(start).hashCode() + java.lang.Double.valueOf(endInclusive).hashCode()
    
    public override fun toString(): String = "$start..$endInclusive"
}
