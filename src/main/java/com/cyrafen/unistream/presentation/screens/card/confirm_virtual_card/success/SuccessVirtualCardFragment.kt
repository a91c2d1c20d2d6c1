/*
 * Shows a screen built from a label and a button whose only behaviour is set up in setupView. The
 * label appears only while notifications are disabled and opens the notification settings. The
 * button finishes the host activity.
 */
package com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.LinearButtonBinding
import app.ext.areNotificationsEnabled
import app.ext.openNotificationSettings
import app.ext.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.EmptyViewModel

class SuccessVirtualCardFragment : BaseBindingFragment<EmptyViewModel, ViewBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override val viewModel by viewModel<EmptyViewModel>()


    override fun isAdjustResize(): Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        LinearButtonBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The cast holds only because createBinding always inflates a LinearButtonBinding, so
        // changing either one alone fails at runtime with a ClassCastException.
        with(binding as LinearButtonBinding) {
            // The hint is shown only while notifications are disabled
            label.setVisible(!requireContext().areNotificationsEnabled())
            label.setOnClickListener { requireContext().openNotificationSettings() }
            // Finishing the activity closes every screen it hosts, not just this fragment.
            button.setOnClickListener { requireActivity().finish() }
        }
    }
}
