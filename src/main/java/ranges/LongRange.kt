/*
 * Inclusive range of longs built on LongProgression, whose first and last act as start and end;
 * equality treats every empty range alike.
 */
package ranges

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive), ClosedRange<Long> {
  
    override val start: Long get() = first


    override val endInclusive: Long get() = last

    fun contains(value: Long): Boolean = first <= value && value <= last

    
    private fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean = other is LongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    
    /**
     * Mixes the high 32 bits of each bound into its low bits before combining them; empty ranges
     * all hash to -1 to agree with equals.
     */
    public override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    
    public override fun toString(): String = "$first..$last"

    
  public companion object {
      init {
          // an empty range is built on class initialization but not kept
          LongRange(1L, 0L)
      }
  }
  }
