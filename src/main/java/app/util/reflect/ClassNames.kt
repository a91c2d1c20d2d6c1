@file:JvmName("ClassNames")

package app.util.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// Caches the JVM class name for each KClass.
private val cache = ConcurrentHashMap<KClass<*>, String>()

/**
 * A concurrent miss may compute the name twice; both store the same value.
 */
fun KClass<*>.getClassName(): String {
    return cache[this] ?: java.name.also { cache[this] = it }
}
