/*
 * Ten-argument function type, covariant in R, adding no members to Function.
 */
package functions

interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, out R> : Function<R>
