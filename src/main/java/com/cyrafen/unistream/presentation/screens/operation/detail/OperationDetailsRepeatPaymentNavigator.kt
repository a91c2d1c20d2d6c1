/*
 * Receives the directions for repeating a payment. Null directions do nothing; otherwise
 * navigation is launched on the main thread in the fragment's lifecycle scope, and that scope is
 * cancelled when the fragment is destroyed.
 */
package com.cyrafen.unistream.presentation.screens.operation.detail

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OperationDetailsRepeatPaymentNavigator(private val fragment: OperationDetailsFragment) : (NavDirections?) -> Unit {
    override fun invoke(navController: NavDirections?) {
        navController?.run {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.repeatPaymentStep2(this@run)
            }
        }
    }
}
