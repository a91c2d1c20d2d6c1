/*
 * Callback that hands the held banner to the view model's viewBanner, run inside the view model's
 * launch block.
 */
package com.cyrafen.unistream.presentation.screens.main

import app.base.launch
import com.cyrafen.unistream.domen.model.Banner

internal class ShowBannerLambda(private val fragment: MainFragment, private val banner: Banner) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.launch { fragment.viewModel.viewBanner(banner) }
    }
}
