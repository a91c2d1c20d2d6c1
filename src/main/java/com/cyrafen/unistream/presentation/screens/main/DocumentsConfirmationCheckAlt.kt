/*
 * Holds the same LiveData and optional flag and hands both to the view model's identification
 * check in one suspending call.
 */
package com.cyrafen.unistream.presentation.screens.main

import androidx.lifecycle.MediatorLiveData

class DocumentsConfirmationCheckAlt(private val viewModel: MainViewModel, private val liveData: MediatorLiveData<Boolean>, private val isRequired: Boolean?) {
    suspend fun run() {
        viewModel.checkIdentification(liveData, isRequired)
    }
}
