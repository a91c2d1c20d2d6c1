/*
 * Wraps a Java Class to satisfy c_2, so equality and hashing follow the wrapped class.
 */
package kotlin.internal

class n_2(jClass: Class<*>) : c_2 {
    @JvmField
    val a: Class<*> = jClass

    override fun b() = a
    override fun equals(other: Any?) = a == (other as? n_2)?.a
    override fun hashCode() = a.hashCode()
    override fun toString() = "$a (Kotlin reflection is not available)"
}
