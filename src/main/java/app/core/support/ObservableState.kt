package app.core.support

import androidx.lifecycle.z_2
import n0.h_2

class ObservableState<T>(initial: h_2<T>) : z_2<T>() {

    init {
        // The initial value is read once, at construction.
        j(initial.get())
    }

    /**
     * Changes the current instance in place, then passes that same instance to k.
     */
    fun updateWith(invoker: T.() -> Unit) {
        val value = d()
        invoker(value)
        k(value)
    }
}
