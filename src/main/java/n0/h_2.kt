package n0

/** Supplies a value when asked; ObservableState reads its first state from one. */
fun interface h_2<T> {
    fun get(): T
}
