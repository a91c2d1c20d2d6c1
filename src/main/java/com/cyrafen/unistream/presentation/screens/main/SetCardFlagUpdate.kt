package com.cyrafen.unistream.presentation.screens.main

/**
 * Sets showDisabledUnistreamCard on a non-null UI state to the constructor's flag; a null state is
 * skipped.
 */
class SetCardFlagUpdate(private val enabled: Boolean) : Function1<MainViewModel.MainUiState?, Unit> {
    override operator fun invoke(state: MainViewModel.MainUiState?) {
        state?.update(
            showDisabledUnistreamCard = enabled,
        )
    }
}
