/*
 * Drains the sequence into an ArrayList, then returns what bf.l_2.f gives for it.
 */
package app.sequence

internal fun <T> Sequence<T>.toList(): List<T> {
    val list = ArrayList<T>()
    val iterator = iterator()
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return bf.l_2.f(list)
}
