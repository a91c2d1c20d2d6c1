package com.cyrafen.unistream.presentation.screens.auth.create_pin

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import app.di2.ViewModelHolder
import savedstate.SavedStateOwner

class ViewModelStoreProvider(private val callbacks: ComponentCallbacks) :
    Function0<ViewModelHolder> {
    /**
     * Throws ClassCastException unless callbacks is a ViewModelStoreOwner; a missing
     * SavedStateOwner just becomes null.
     */
    override fun invoke(): ViewModelHolder =
        ViewModelHolder(
            (callbacks as ViewModelStoreOwner).viewModelStore,
            callbacks as? SavedStateOwner
        )
}
