/*
 * Five-argument function type, covariant in R, adding no members to Function.
 */
package functions

interface Function5<P1, P2, P3, P4, P5, out R> : Function<R>
