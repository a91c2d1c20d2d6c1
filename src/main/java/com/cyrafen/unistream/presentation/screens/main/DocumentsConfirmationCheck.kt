/*
 * Wraps a single suspending call that passes the stored LiveData and optional isRequired flag to
 * the view model's identification check.
 */
package com.cyrafen.unistream.presentation.screens.main

import androidx.lifecycle.MediatorLiveData

class DocumentsConfirmationCheck(private val viewModel: MainViewModel, private val liveData: MediatorLiveData<Boolean>, private val isRequired: Boolean?) {
    suspend fun run() {
        viewModel.checkIdentification(liveData, isRequired)
    }
}
