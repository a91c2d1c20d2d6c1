/*
 * Function object that, when invoked, pops the navigation back stack of the given
 * TransferStatusFragment.
 */
package com.cyrafen.unistream.presentation.screens.transfer.status

import androidx.navigation.fragment.findNavController

class PopBackStackAction(private val statusFragment: TransferStatusFragment) : () -> Unit {
    override fun invoke() {
        statusFragment.findNavController().popBackStack()
    }
}
