package app.di2

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Pairs a ViewModelStore with the SavedStateRegistryOwner it belongs to, when it has one.
 */
class ViewModelHolder(
    val store: ViewModelStore,
    val owner: SavedStateRegistryOwner?
)
