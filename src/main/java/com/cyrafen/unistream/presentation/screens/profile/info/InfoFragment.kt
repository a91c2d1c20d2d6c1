/*
 * Shows an information menu of five text entries, each opening a related screen: fees, limits,
 * cancellation, chat and info changes. createBinding inflates the layout and builds the binding
 * from those five views. setupView maps each entry to a view model navigation call.
 * observeViewModel passes each emitted target to navigateTo, so a click reaches a screen only
 * through the view model's navigation stream.
 */
package com.cyrafen.unistream.presentation.screens.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import app.binding.InfoBinding
import app.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.info.InfoViewModel

class InfoFragment : BaseBindingFragment<InfoViewModel, InfoBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: InfoViewModel by viewModel()

    // Inflates the layout and checks that every required child view is present
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InfoBinding {
        val view = inflater.inflate(R.layout.fragment_info, container, false)
        // id tracks the view being looked up, so the fallback exception names whichever required
        // view was missing first.
        var id = R.id.cancellationView
        val cancellationView = ViewBindings.findChildViewById<TextView>(view, id)
        if (cancellationView != null) {
            id = R.id.changesView
            val changesView = ViewBindings.findChildViewById<TextView>(view, id)
            if (changesView != null) {
                id = R.id.feesView
                val feesView = ViewBindings.findChildViewById<TextView>(view, id)
                if (feesView != null) {
                    id = R.id.infoToolbar
                    // The toolbar must be present, but it is not kept in the binding.
                    if (ViewBindings.findChildViewById<UniAppBar>(view, id) != null) {
                        id = R.id.limitsView
                        val limitsView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (limitsView != null) {
                            id = R.id.problemsView
                            val problemsView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (problemsView != null) {
                                // The root view must be a CoordinatorLayout for this cast to
                                // succeed.
                                return InfoBinding(view as CoordinatorLayout, cancellationView, changesView, feesView, limitsView, problemsView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.feesView.setOnClickListener {
            viewModel.navigateFees()
        }

        binding.limitsView.setOnClickListener {
            viewModel.navigateLimits()
        }

        binding.cancellationView.setOnClickListener {
            viewModel.navigateCancellation()
        }

        binding.problemsView.setOnClickListener {
            // The problems entry opens the chat rather than a screen of its own.
            viewModel.navigateChat()
        }

        binding.changesView.setOnClickListener {
            viewModel.navigateInfoChanges()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner ends the observer when the fragment's view is
        // destroyed, so a recreated view does not get a second one.
        viewModel.navigation.observe(viewLifecycleOwner) { navigateTo(it) }
    }

    override fun isAdjustResize(): Boolean = false
}
