/*
 * Its invoke takes Any? plus three Int? arguments and returns Unit rather than the type
 * parameters.
 */
package functions

interface Function4Action<P1, P2, P3, P4, out R> : Function<R> {
  operator fun invoke(
    p1: Any?,
    p2: Int?,
    p3: Int?,
    p4: Int?
  ): Unit
}
