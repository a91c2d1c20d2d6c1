/*
 * Pairs a coroutine context with two equal-length slot arrays and a fill count.
 */
package util.heap

import kotlin.coroutines.CoroutineContext
import vf.l1_2

class SlotBuffer(val context: CoroutineContext, size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
    val continuations: Array<l1_2<Any?>?> = arrayOfNulls(size)
    var count: Int = 0
}
