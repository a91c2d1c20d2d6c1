package app.listenable

/** A property whose [notifier] holds the callbacks run after each change. */
interface ListenableProperty<V> {
    val notifier: Notifier

    class Notifier {
        val callbacks = mutableListOf<() -> Unit>()
    }
}
