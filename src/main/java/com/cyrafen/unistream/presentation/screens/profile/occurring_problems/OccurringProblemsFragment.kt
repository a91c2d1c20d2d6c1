/*
 * Shows a summary screen with three tappable text views, each asking AppViewModel to open a
 * different destination. The view model answers through its navigation live data, which is
 * forwarded to navigateTo, so click handling stays in setupView and navigation stays in
 * observeViewModel.
 */
package com.cyrafen.unistream.presentation.screens.profile.occurring_problems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.binding.SummaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.webview2.AppViewModel

class OccurringProblemsFragment : BaseBindingFragment<AppViewModel, SummaryBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SummaryBinding {
        return SummaryBinding.inflate(inflater, parent, false)
    }

    override val viewModel: AppViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            subLabelText.setOnClickListener { viewModel.openSecure() }
            subValueText.setOnClickListener { viewModel.openIdentification() }
            totalLabelText.setOnClickListener { viewModel.openVerification() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with viewLifecycleOwner, so navigation events stop being delivered once the
        // fragment's view is destroyed, even if the view model outlives it.
        viewModel.navigation.observe(viewLifecycleOwner) { navigateTo(it) }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
