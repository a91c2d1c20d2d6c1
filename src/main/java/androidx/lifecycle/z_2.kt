package androidx.lifecycle

/**
 * MutableLiveData under the short names ObservableState calls: j sets the value (on the main
 * thread, so observers see it at once), k posts it (from any thread), d reads it.
 */
open class z_2<T> : MutableLiveData<T>() {
    fun j(value: T) = setValue(value)

    @Suppress("UNCHECKED_CAST")
    fun d(): T = value as T

    fun k(value: T) = postValue(value)
}
