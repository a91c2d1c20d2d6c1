/*
 * Six-argument function type, covariant in R, adding no members to Function.
 */
package functions

interface Function6<P1, P2, P3, P4, P5, P6, out R> : Function<R>
