/*
 * Interface that only joins a_2 and af.b_2 into one type, adding no members.
 */
package rf

interface c_2<R> : a_2<R>, af.b_2<R>
