/*
 * A heap node is told its owning heap and its current slot.
 */
package util.heap

import vf.n0_2

interface HeapNode {
    fun setOwner(owner: n0_2.c_2?)
    fun setIndex(index: Int)
}
