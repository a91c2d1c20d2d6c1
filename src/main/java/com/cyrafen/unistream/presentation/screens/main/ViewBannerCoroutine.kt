package com.cyrafen.unistream.presentation.screens.main

import com.cyrafen.unistream.domen.model.Banner

class ViewBannerCoroutine(private val viewModel: MainViewModel, private val banner: Banner) {
    suspend fun run() {
        viewModel.appApi().dismissBanner(banner.id)
        // The banner is cleared only after dismissBanner returns; a throw keeps it.
        viewModel.mutableUiState.update {
            it?.banner = null
        }
    }
}
