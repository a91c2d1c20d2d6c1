/*
 * Handles directions for repeating a payment from history. Null directions do nothing; otherwise
 * the first repeat step runs on the main thread in the fragment's lifecycle scope.
 */
package com.cyrafen.unistream.presentation.screens.operation.history

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRepeatPaymentNavigator(private val fragment: HistoryFragment) : (NavDirections?) -> Unit {
    override fun invoke(navController: NavDirections?) {
        navController?.run {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.repeatPaymentStep1(this@run)
            }
        }
    }
}
