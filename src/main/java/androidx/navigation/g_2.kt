package androidx.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * Shared by all NavArgsLazy instances, so cached lookups outlive each one.
 */
object g_2 {
    // Parameter types of the generated fromBundle(Bundle) methods
    val a = arrayOf(Bundle::class.java)

    // fromBundle methods already looked up, per args class
    val b = ArrayMap<KClass<out NavArgs>, Method>()
}
