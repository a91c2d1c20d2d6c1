package ranges

public open class LongProgression
public constructor
(
    start: Long,
    endInclusive: Long
) : Iterable<Long> {

    public val first: Long = start

    // aligned so that stepping by 1 from first reaches it exactly
    public val last: Long = if (start < endInclusive) endInclusive - (endInclusive.mod(1L) - start.mod(1L)).mod(1L) else endInclusive

    // With step fixed at 1 every mod(1L) is 0, so last always equals endInclusive.
    public val step: Long = 1L

    final override fun iterator(): Iterator<Long> = LongProgressionIterator(first, last, step)

  public companion object
  }
