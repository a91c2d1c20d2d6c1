/*
 * Shows a support screen with two action cards: the first asks the view model for a phone call and
 * the second for sending a message. The view model answers through observed events: navigation
 * targets go to navigateTo, and a phone call event dials the support number.
 */
package com.cyrafen.unistream.presentation.screens.profile.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.binding.ActionCardsBinding
import app.ext.dialPhone
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.SupportViewModel

class SupportFragment : BaseBindingFragment<SupportViewModel, ActionCardsBinding>() {

    override val viewModel: SupportViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActionCardsBinding {
        return ActionCardsBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {

        analytics.trackScreen("support")

        binding.firstCard.setOnClickListener {
            viewModel.onPhoneClick()
        }

        binding.secondCard.setOnClickListener {
            viewModel.onSendMessageClick()
        }
    }

    override fun observeViewModel() {
        // Keeps the base fragment's observers alongside the two added here.
        super.observeViewModel()
        viewModel.navigation.observe(viewLifecycleOwner) { navigateTo(it) }
        // The event value is ignored; the number always comes from R.string.support_phone.
        viewModel.phoneCall.observe(viewLifecycleOwner) { dialPhone(getString(R.string.support_phone)) }
    }

    override fun isAdjustResize(): Boolean = false

    companion object {
        const val initialId = 0
    }
}
