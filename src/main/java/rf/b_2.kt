/*
 * Generic interface requiring hashCode plus a method a that takes any nullable value and returns
 * Boolean.
 */
package rf

interface b_2<T> {

    override fun hashCode(): Int

    fun a(item: Any?): Boolean
}
