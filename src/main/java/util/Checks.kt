package util

import androidx.core.util.Preconditions

object Checks {

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?, message: String): T = Preconditions.checkNotNull(value, message)
}
