/*
 * Forwards loading state to the view model with postValue, so any thread may call it.
 */
package com.cyrafen.unistream.presentation.screens.operation.detail

class OperationDetailsLoadingSetter(private val fragment: OperationDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.viewModel.isLoadingLiveData.postValue(isLoading)
    }
}
