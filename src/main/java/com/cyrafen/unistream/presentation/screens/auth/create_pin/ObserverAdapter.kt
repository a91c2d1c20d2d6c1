/*
 * Wraps a Unit callback as a LiveData Observer. Equality and hashCode follow the wrapped function,
 * so two adapters around equal functions count as the same observer.
 */
package com.cyrafen.unistream.presentation.screens.auth.create_pin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: Function1<Unit, Unit>) :
    Observer<Unit>,
    FunctionAdapter {
    override fun onChanged(t: Unit) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
