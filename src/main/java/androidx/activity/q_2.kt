package androidx.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import events.LogStorage
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import util.formatAmount
import util.normalize
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Shared helpers the screens call by this name. */
object q_2 : LogStorage {

    /** Drops the entry: it stands for the log while no analytics is available. */
    override fun log(bundle: Bundle) {}

    /** The amount as shown, see [formatAmount]. */
    @JvmStatic
    fun H(amount: Double, withFraction: Boolean, currencyCode: String?): String =
        amount.formatAmount(withFraction, currencyCode)

    /** [H] with its defaults; mask names the arguments left at their defaults. */
    @JvmStatic
    fun I(amount: Double?, currencyCode: String?, mask: Int): String = amount.I(currencyCode, mask)

    /** Amount text made readable by toDouble, see [normalize]. */
    @JvmStatic
    fun i(amount: String?): String = amount.normalize()

    @JvmStatic
    fun o(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Closes closeable after a block that ended with cause (null when it ended normally). */
    @JvmStatic
    fun j(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    /** d rounded to the nearest whole number, halves away from zero. */
    @JvmStatic
    fun C(d: Float): Int = (d + if (d < 0f) -0.5f else 0.5f).toInt()

    @JvmStatic
    fun s(c: Char): Nothing =
        throw IllegalArgumentException("Illegal character: $c (0x${Integer.toHexString(c.code)})")

    /** A scope on the main thread, for work that shows UI. */
    @JvmStatic
    fun d(): CoroutineScope = MainScope()

    /** Launches block in scope; mask names the arguments left at their defaults. */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
