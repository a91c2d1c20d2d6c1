/*
 * Lets the user turn balance hiding on or off, both directly and by motion, with two switches
 * backed by the view model and kept in step with stored preferences. createBinding inflates the
 * layout and builds the binding. setupView attaches the switch listeners and an icon click.
 * observeViewModel forwards navigation events and, on each state emission, reloads both switch
 * values from the view model's preferences. Toggles go out through setHideBalance and
 * setHideBalanceByMotion, and the icon calls navigateReset.
 */
package com.cyrafen.unistream.presentation.screens.profile.hide_balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import app.binding.SwitchesBinding
import app.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import vc.HideBalanceViewModel

/**
 * There are two setups for switches:
 * 1) on view setup, when we set up on click listeners
 * 2) on state observing, when necessary data is loaded and we can initialize the view with it
 * */
class HideBalanceFragment : BaseBindingFragment<HideBalanceViewModel, SwitchesBinding>() {

    override val viewModel: HideBalanceViewModel by viewModel()

    // Inflates the layout and checks that every required child view is present
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SwitchesBinding {
        val view = inflater.inflate(R.layout.fragment_hide_balance, container, false)
        // id is reassigned before each lookup, so when one fails it still holds the ID of the
        // first missing view for the error below.
        var id = R.id.hideBalanceByMotionImageView
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (imageView != null) {
            id = R.id.hideBalanceByMotionSwitch
            val hidingMotionSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
            if (hidingMotionSwitch != null) {
                id = R.id.hideBalanceSwitch
                val hidingSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
                if (hidingSwitch != null) {
                    id = R.id.hideBalanceToolbar
                    if (ViewBindings.findChildViewById<UniAppBar>(view, id) != null) {
                        // view1 to view4 are only checked for presence; none of them is passed
                        // into the binding.
                        id = R.id.view1
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = R.id.view2
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.view3
                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                    id = R.id.view4
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // must be one or this throws ClassCastException.
                                        return SwitchesBinding(view as LinearLayout, imageView, hidingMotionSwitch, hidingSwitch)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if hideBalanceSwitch is absent,
        // id equals R.id.hideBalanceSwitch and its resource name goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        // The same listeners are set again in observeViewModel after stored values are applied, so
        // a change to one pair must be mirrored in the other.
        secondSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setHideBalance(isChecked) }
        firstSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setHideBalanceByMotion(isChecked) }
        iconView.setOnClickListener { viewModel.navigateReset() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigation.observe(viewLifecycleOwner) { navigateTo(it) }

        // The emitted Boolean is ignored; each emission rereads both values from the preferences
        // instead.
        viewModel.state.observe(viewLifecycleOwner) { _: Boolean ->
            with(binding) {
                // Listeners are detached while the stored values are applied, so restoring them does not trigger them
                secondSwitch.setOnCheckedChangeListener(null)
                firstSwitch.setOnCheckedChangeListener(null)
                secondSwitch.isChecked = viewModel.getPreferences().isBalanceHidden()
                firstSwitch.isChecked = viewModel.getPreferences().isBalanceHiddenByMotion()
                // Reattached only after both assignments, so later user toggles reach the view
                // model again.
                secondSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setHideBalance(isChecked) }
                firstSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setHideBalanceByMotion(isChecked) }
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
