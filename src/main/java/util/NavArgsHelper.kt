package util

import android.os.Bundle

/** What the generated navigation args classes share. Each name is one caller group's name. */
object NavArgsHelper {

    /** Whether bundle holds key, read with the args class's class loader so parcels unpack. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean = hasArgument(argsClass, bundle, key)

    @JvmStatic
    fun hasKey(argsClass: Class<*>, bundle: Bundle, key: String): Boolean = hasArgument(argsClass, bundle, key)

    @JvmStatic
    fun i(argsClass: Class<*>, bundle: Bundle, key: String): Boolean = hasArgument(argsClass, bundle, key)

    /** A builder starting with text, for toString. */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun g(text: String): StringBuilder = newBuilder(text)

    @JvmStatic
    fun startBuilder(text: String): StringBuilder = newBuilder(text)

    @JvmStatic
    fun builderOf(text: String): StringBuilder = newBuilder(text)

    @JvmStatic
    fun stringBuilderOf(text: String): StringBuilder = newBuilder(text)

    @JvmStatic
    fun builder(text: String): StringBuilder = newBuilder(text)
}
