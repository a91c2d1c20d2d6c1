package a0

import org.koin.core.parameter.ParametersHolder
import util.NumberUtils

object a_2 {

    /** A missing amount as 0.0. */
    @JvmStatic
    fun s(value: Double?): Double = NumberUtils.doubleOrZero(value)

    /** See NumberUtils.parametersOf. */
    @JvmStatic
    fun w(value: Any?): ParametersHolder = NumberUtils.parametersOf(value)
}
