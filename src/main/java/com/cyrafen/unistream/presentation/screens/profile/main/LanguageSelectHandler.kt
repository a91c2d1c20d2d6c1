/*
 * Handles a chosen string by passing it to the profile view model's setInn inside that model's
 * launch scope.
 */
package com.cyrafen.unistream.presentation.screens.profile.main

import app.base.launch

class LanguageSelectHandler(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.launch { fragment.viewModel.setInn(it) }
    }
}
