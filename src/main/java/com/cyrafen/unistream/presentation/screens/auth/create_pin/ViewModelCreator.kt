/*
 * Builds the MainViewModel by passing the component, the MainViewModel class, the store provider
 * and the scope provider to p_2.p, and serves as CreatePinFragment's lazy initializer.
 */
package com.cyrafen.unistream.presentation.screens.auth.create_pin

import android.content.ComponentCallbacks
import androidx.activity.p_2
import app.main.MainViewModel

class ViewModelCreator(
    private val callbacks: ComponentCallbacks,
    private val function: ViewModelStoreProvider,
    private val function1: ScopeProvider
) : Function0<MainViewModel> {
    override fun invoke(): MainViewModel =
        p_2.p(
            callbacks,
            MainViewModel::class,
            function,
            function1
        )
}
