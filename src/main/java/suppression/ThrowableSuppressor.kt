/*
 * Looks up Throwable.addSuppressed once, when the holder object is first used, and invokes it
 * reflectively to attach one exception to another. Subclasses may override both the adding and the
 * strategy factory.
 */
package suppression

import java.lang.reflect.Method
import strategy.SuppressStrategy
import strategy.SuppressStrategyImpl

/**
 * Adds suppressed exceptions through reflection when the runtime provides Throwable.addSuppressed.
 */
open class ThrowableSuppressor {

    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Matches only the one-argument overload taking a Throwable, and stays null when the
            // runtime lacks it.
            addSuppressedMethod = throwableMethods
                .firstOrNull {
                    it.name == "addSuppressed" &&
                        it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
                }
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the method was not found; exceptions thrown by invoke propagate to the
        // caller.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): SuppressStrategy {
        return SuppressStrategyImpl()
    }

}
