/*
 * Declares an open base class for ranges that has no members.
 */
package ranges

public open class RangesBase
