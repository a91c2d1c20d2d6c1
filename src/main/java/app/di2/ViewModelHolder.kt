package app.di2

import androidx.lifecycle.ViewModelStore
import owner.ViewModelOwner

/**
 * Pairs a ViewModelStore with a ViewModelOwner; neither may be null.
 */
class ViewModelHolder(
    val store: ViewModelStore,
    val owner: ViewModelOwner
)
