/*
 * Forwards the history loading flag to the view model with postValue, which any thread may call.
 */
package com.cyrafen.unistream.presentation.screens.operation.history

class HistoryLoadingSetter(private val fragment: HistoryFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.viewModel.isLoadingLiveData.postValue(isLoading)
    }
}
