package app.di2

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import parameters.DefinitionParameters
import app.text.ValueSource
import kotlin.reflect.KClass

/**
 * Owner, parameters and both providers may be null; viewModelStore is required.
 */
class ViewModelParams<T : Any>(
    val scope: KClass<T>,
    val parameters: ValueSource?,
    val argumentsProvider: (() -> Bundle)?,
    val factoryProvider: (() -> DefinitionParameters)?,
    val viewModelStore: ViewModelStore,
    val owner: SavedStateRegistryOwner?
)
