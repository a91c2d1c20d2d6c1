/*
 * Keeps nodes in an array-backed binary min-heap ordered by compareTo, where the node in slot k
 * has its parent at (k - 1) / 2 and its children at 2k + 1 and 2k + 2. add appends a node and
 * sifts it up, poll removes the root through removeAt, and swap keeps each node's stored index in
 * step with its slot.
 */
package util.heap

import vf.n0_2

open class BinaryHeap<T>
        where T : HeapNode,
              T : Comparable<T> {

    var items: Array<T?>? = null

    @kotlin.concurrent.Volatile
    private var _size = 0

    fun isEmpty() = _size == 0

    fun add(node: n0_2.b_2) {
        node.setOwner(this as n0_2.c_2)
        var a = items
        if (a == null) {
            @Suppress("UNCHECKED_CAST")
            a = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = a
        } else if (_size >= a.size) {
            a = a.copyOf(_size * 2)
            items = a
        }
        val i = _size
        _size = i + 1
        @Suppress("UNCHECKED_CAST")
        a[i] = node as T
        node.b = i
        siftUp(i)
    }

    fun siftUp(index: Int) {
        var k = index
        val arr = items!!
        while (k > 0) {
            val p = (k - 1) / 2
            // Stops once the parent is no larger, so equal keys are never swapped; for example, k
            // = 5 compares with parent 2.
            if (arr[p]!! <= arr[k]!!) break
            swap(k, p)
            k = p
        }
    }

    fun swap(first: Int, second: Int) {
        val arr = items!!
        val f = arr[first]!!
        val s = arr[second]!!
        arr[first] = s
        arr[second] = f
        f.setIndex(second)
        s.setIndex(first)
    }

    /**
     * Holds this heap's monitor while it takes the smallest node; an empty heap gives null.
     */
    fun poll(): T? = synchronized(this) {
        if (_size > 0) removeAt(0) else null
    }

    fun removeAt(index: Int): T {
        val a = items!!
        var i = index
        --_size
        // The last node moves into the freed slot, then order is restored upward if it is smaller
        // than its parent, otherwise downward.
        if (i < _size) {
            swap(i, _size)
            val p = (i - 1) / 2
            if (i > 0 && a[i]!! < a[p]!!) {
                swap(i, p)
                siftUp(p)
            } else while (true) {
                val left = 2 * i + 1
                if (left >= _size) break
                val arr = items!!
                val right = left + 1
                // Picks the smaller child, preferring the left one on ties, so the larger child
                // stays below.
                val smallest = if (right < _size && arr[right]!! < arr[left]!!) right else left
                if (arr[i]!! <= arr[smallest]!!) break
                swap(i, smallest)
                i = smallest
            }
        }
        // After the swap the removed node sits in the old last slot; it is detached, given index
        // -1, and its slot is nulled.
        return a[_size]!!.also {
            it.setOwner(null)
            it.setIndex(-1)
            a[_size] = null
        }
    }
}
