package ranges

/**
 * Returns a range from this value up to but not including the specified [to] value.
 *
 * If the [to] value is less than or equal to this value, then the returned range is empty.
 */
public infix fun Int.until(to: Int): IntRange {
    // Computing to - 1 would overflow for Int.MIN_VALUE, and no Int lies below it, so the range is
    // empty.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this.rangeTo(to - 1)
}

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
public infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression(this, to, -1)
}

/**
 * Returns a progression over the same values with the given positive [step], keeping the direction of this progression.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    // The direction comes from this progression, so only a positive size is accepted.
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    return IntProgression(first, last, if (this.step > 0) step else -step)
}

/**
 * Clamps this value to the range from -(Long.MAX_VALUE shr 1) to Long.MAX_VALUE shr 1.
 */
internal fun Long.clampToLongLimit(): Long {
    return when {
        // The bounds are ±(2^62 - 1), so adding two clamped values cannot overflow a Long.
        this < -(Long.MAX_VALUE shr 1) -> -(Long.MAX_VALUE shr 1)
        this > Long.MAX_VALUE shr 1 -> (Long.MAX_VALUE shr 1)
        else -> this
    }
}
