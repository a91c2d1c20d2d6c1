package util

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf as koinParametersOf

/**
 * Static forms of the null defaults for Java callers and for Kotlin code that calls them by class
 * name: a missing number gives zero, a missing flag false, a missing range 0.0..0.0.
 */
object NumberUtils {

    @JvmStatic
    fun orZero(value: Int?): Int = value.orZero()

    @JvmStatic
    fun orZero(value: Long?): Long = value.orZero()

    @JvmStatic
    fun orZero(value: Double?): Double = value.orZero()

    @JvmStatic
    fun intOrZero(value: Int?): Int = value.orZero()

    @JvmStatic
    fun toInt(value: Int?): Int = value.orZero()

    @JvmStatic
    fun parseId(value: Int?): Int = value.orZero()

    @JvmStatic
    fun doubleOrZero(value: Double?): Double = value.orZero()

    @JvmStatic
    fun toDouble(value: Double?): Double = value.orZero()

    @JvmStatic
    fun toDoubleOrZero(value: Double?): Double = value.orZero()

    @JvmStatic
    fun toAmount(value: Double?): Double = value.orZero()

    @JvmStatic
    fun toBigDecimal(value: Double?): Double = value.orZero()

    @JvmStatic
    fun format(value: Double?): Double = value.orZero()

    @JvmStatic
    fun parseAmount(value: Double?): Double = value.orZero()

    /** Boxes a coordinate for a nullable field. */
    @JvmStatic
    fun fromDouble(value: Double): Double? = value

    @JvmStatic
    fun normalize(value: Double): Double = value

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic
    fun parseFlag(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic
    fun orEmpty(range: ClosedFloatingPointRange<Double>?): ClosedFloatingPointRange<Double> = range.orDefault()

    @JvmStatic
    fun rangeOrDefault(range: ClosedFloatingPointRange<Double>?): ClosedFloatingPointRange<Double> = range.orDefault()

    /** Wraps a navigation argument as the parameters of a Koin view-model definition. */
    @JvmStatic
    fun parametersOf(value: Any?): ParametersHolder = koinParametersOf(value)

    @JvmStatic
    fun toParameters(value: Any?): ParametersHolder = koinParametersOf(value)

    /** True when byteCount bytes of a from aOffset equal those of b from bOffset. */
    @JvmStatic
    fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean =
        (0 until byteCount).all { a[aOffset + it] == b[bOffset + it] }

    /** Throws when offset..offset+byteCount does not lie within 0..size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
