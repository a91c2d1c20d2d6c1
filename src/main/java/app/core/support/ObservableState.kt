package app.core.support

import androidx.lifecycle.z_2

class ObservableState<T>(initial: ValueSupplier<T>) : z_2<T>() {

    constructor(initial: T) : this(ValueSupplier { initial })

    init {
        // The initial value is read once, at construction.
        j(initial.get())
    }

    /**
     * Changes the current instance in place, then passes that same instance to k.
     */
    fun updateWith(invoker: (T?) -> Unit) {
        val value = d()
        invoker(value)
        k(value)
    }

    // The same update under the names the main screen's helpers call it by.
    fun update(invoker: (T?) -> Unit) = updateWith(invoker)
    fun withValue(invoker: (T?) -> Unit) = updateWith(invoker)
    fun l(invoker: (T?) -> Unit) = updateWith(invoker)
    fun post(invoker: (T?) -> Unit) = updateWith(invoker)
}
