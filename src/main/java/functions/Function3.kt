/*
 * Three-argument function type, covariant in R, adding no members to Function.
 */
package functions

interface Function3<P1, P2, P3, out R> : Function<R>
