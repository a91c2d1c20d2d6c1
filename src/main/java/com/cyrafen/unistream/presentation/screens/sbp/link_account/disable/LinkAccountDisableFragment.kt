/*
 * Shows a confirmation screen whose title is built from the brand name in the navigation
 * arguments. It offers two onward routes: the secondary button opens the global full-screen web
 * view destination, and the primary button jumps to the profile graph.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.disable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.MainNavigationDirections
import com.cyrafen.unistream.R
import app.binding.ButtonPairBinding
import app.stub.LinkAccountDisableFragmentArgs
import app.stub.StubViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkAccountDisableFragment : BaseBindingFragment<StubViewModel, ButtonPairBinding>() {

    /**
     * Supplies brandName for the formatted title; the arguments must carry it before setupView
     * runs, since the title is built there.
     */
    private val navArgs: LinkAccountDisableFragmentArgs by navArgs()

    override val viewModel: StubViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonPairBinding {
        return ButtonPairBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Back only goes up one level in the navigation graph, not to either button's
            // destination.
            setOnBackPressed {
                findNavController().navigateUp()
            }
            labelView.text = getString(R.string.link_account_disable_title, navArgs.brandName)
            // Navigates by a bare action id, so no arguments reach the web view destination from
            // here.
            secondaryButton.setOnClickListener { navigateTo(ActionOnlyNavDirections(R.id.action_global_webViewFullscreenFragment)) }
            primaryButton.setOnClickListener { navigateTo(MainNavigationDirections.actionGlobalToProfileGraph()) }
        }
    }

    override fun isAdjustResize(): Boolean = false

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
