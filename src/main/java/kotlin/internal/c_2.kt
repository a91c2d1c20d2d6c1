/*
 * A contract for objects that can hand back a Java Class.
 */
package kotlin.internal

interface c_2 {
    fun b(): Class<*>
}
