/*
 * Adapts a Koin-style scope to the Android ViewModelProvider.Factory contract, so a
 * ViewModelProvider can obtain view models that the scope resolves by class, using the qualifier
 * and parameters held in the definition.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.scope.Scope
import app.di2.ViewModelParams

@Suppress("UNCHECKED_CAST")
class KoinViewModelFactory<T : ViewModel>(
    val scope: Scope,
    val definition: ViewModelParams<T>
) : ViewModelProvider.Factory {

    /**
     * Extras are ignored. Both overloads resolve the scope definition registered for modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * The requested class, not the factory's own T, picks the scope entry; the result is cast
     * unchecked, so a mismatched registration fails only where the caller uses the returned value.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get(
            clazz = modelClass.kotlin,
            qualifier = definition.qualifier,
            parameters = definition.parameters
        ) as T
    }
}
