package com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import databinding.FragmentSuccessVirtualCardBinding
import app.ext.areNotificationsEnabled
import app.ext.openNotificationSettings
import app.ext.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.EmptyViewModel

class SuccessVirtualCardFragment : BaseBindingFragment<EmptyViewModel, ViewBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Supplied only to satisfy getViewModel; this screen reads no state from it.
     */
    override val viewModel by viewModel<EmptyViewModel>()


    override fun isAdjustResize(): Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        FragmentSuccessVirtualCardBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding as FragmentSuccessVirtualCardBinding) {
            // The hint is shown only while notifications are disabled
            notificationsView.setVisible(!requireContext().areNotificationsEnabled)
            notificationsView.setOnClickListener { requireContext().openNotificationSettings() }
            // Finishing the hosting activity closes this screen and everything else in that
            // activity, instead of navigating back.
            readyButton.setOnClickListener { requireActivity().finish() }
        }
    }
}
