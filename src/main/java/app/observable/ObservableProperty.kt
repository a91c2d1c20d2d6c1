/*
 * Stores one value for delegated properties; setValue writes the new value, then invokes each
 * notifier callback, so an instance must also be a ListenableProperty or the cast throws.
 */
package app.observable

import app.listenable.ListenableProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(private var value: V) {

    fun getValue(property: KProperty<*>): V {
        return value
    }

    fun setValue(newValue: V, property: KProperty<*>) {
        value = newValue

        // Уведомляем всех подписчиков об изменении значения
        for (function in (this as ListenableProperty<*>).notifier.callbacks) {
            function.invoke()
        }
    }
}
