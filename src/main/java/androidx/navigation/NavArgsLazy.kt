package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * [Lazy] that builds [Args] from the [Bundle] supplied by [argumentProducer] by calling the
 * static `fromBundle` method of the args class. The method is looked up once per class and cached.
 */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cachedArgs: Args? = null

    override val value: Args
        get() {
            var args = cachedArgs
            // Null means not built yet, so the producer is called only then; a later change to the
            // bundle does not rebuild the args.
            if (args == null) {
                val bundle = argumentProducer()
                val method = g_2.b.getOrPut(navArgsClass) {
                    val navArgsClass = navArgsClass.java
                    // Looked up once per args class; fromBundle is static, so it is invoked with a
                    // null receiver.
                    navArgsClass.getMethod("fromBundle", *g_2.a)
                }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, bundle) as Args
                cachedArgs = args
            }
            return args
        }

    override fun isInitialized(): Boolean = cachedArgs != null
}
