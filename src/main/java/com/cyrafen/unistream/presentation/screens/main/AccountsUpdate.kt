/*
 * Refreshes a non-null UI state with the SBP API's current bank accounts and SBP availability; a
 * null state is left untouched.
 */
package com.cyrafen.unistream.presentation.screens.main

class AccountsUpdate(private val viewModel: MainViewModel) : Function1<MainViewModel.MainUiState?, Unit> {
    override operator fun invoke(state: MainViewModel.MainUiState?) {
        state?.update(
            accounts = viewModel.sbpApi().bankAccountsLiveData.value,
            showLineActions = viewModel.sbpApi().isSbpAvailable(),
        )
    }
}
