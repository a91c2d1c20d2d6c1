package ranges

import bf.IntIteratorBase

/** An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIteratorBase() {
    private val finalElement: Int = last
    /**
     * Empty when first already lies past last in the direction of step.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * For an empty progression next is finalElement, so nextInt throws at once.
     */
    private var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stops on hitting last exactly, so last must be reachable from first by whole steps.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
