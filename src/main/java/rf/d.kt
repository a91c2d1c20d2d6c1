/*
 * Interface that only joins e_2 and f_2 into one type, adding no members.
 */
package rf

interface d<T, V> : e_2<T, V>, f_2<V>
