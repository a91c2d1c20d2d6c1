package com.cyrafen.unistream.presentation.screens.auth.create_pin

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.di2.ViewModelHolder

class ViewModelStoreProvider(private val callbacks: ComponentCallbacks) :
    Function0<ViewModelHolder> {
    /**
     * Throws ClassCastException unless callbacks is a ViewModelStoreOwner; a missing
     * SavedStateRegistryOwner just becomes null.
     */
    override fun invoke(): ViewModelHolder =
        ViewModelHolder(
            (callbacks as ViewModelStoreOwner).viewModelStore,
            callbacks as? SavedStateRegistryOwner
        )
}
