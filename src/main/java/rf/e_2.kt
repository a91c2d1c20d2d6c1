/*
 * Interface that is a function from T to V; h returns a nested type that is also such a function.
 */
package rf

interface e_2<T, V> : (T) -> V, f_2<V> {

    fun h(): a_2<T, V>

    interface a_2<T, V> : c_2<V>, (T) -> V
}
