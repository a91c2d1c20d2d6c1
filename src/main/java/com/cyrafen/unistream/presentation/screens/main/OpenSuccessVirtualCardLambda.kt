/*
 * Callback that moves the main fragment to the success virtual card screen through an action-only
 * direction with no arguments.
 */
package com.cyrafen.unistream.presentation.screens.main

import androidx.navigation.ActionOnlyNavDirections
import com.cyrafen.unistream.R

internal class OpenSuccessVirtualCardLambda(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_main_to_success_virtual_card))
    }
}
