/*
 * Suspend callback that, when invoked, sends the main fragment to the NavDirections it was built
 * with.
 */
package com.cyrafen.unistream.presentation.screens.main

import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope

/**
 * Despite its name, navController holds NavDirections. The scope is ignored.
 */
internal class ContinueTransferNavigationLambda(private val fragment: MainFragment, private val navController: NavDirections) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.navigateTo(navController)
    }
}
