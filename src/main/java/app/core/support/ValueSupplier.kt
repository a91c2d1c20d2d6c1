package app.core.support

/** Supplies a value when asked; ObservableState reads its first state from one. */
fun interface ValueSupplier<T> {
    fun get(): T
}
