package n0

/** Supplies a value when asked (the initial state of an [app.core.support.ObservableState]). */
fun interface h_2<T> {
    fun get(): T
}
