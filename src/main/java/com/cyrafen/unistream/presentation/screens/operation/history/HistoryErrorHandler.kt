/*
 * Moves error reporting for the history screen onto the main thread through the fragment's
 * lifecycle scope, then shows the error dialog.
 */
package com.cyrafen.unistream.presentation.screens.operation.history

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryErrorHandler(private val fragment: HistoryFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showErrorDialog(e)
        }
    }
}
