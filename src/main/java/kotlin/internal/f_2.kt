/*
 * Adds a read-only integer arity to the b_2 contract.
 */
package kotlin.internal

import af.b_2

public interface f_2<R> : b_2<R> {
    public val arity: Int
}
