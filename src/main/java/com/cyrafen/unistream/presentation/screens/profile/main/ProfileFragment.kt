/*
 * Profile screen fragment, with its view model injected by Koin. setupView attaches a click
 * listener to each static row, passing in the fragment so the listeners can reach its view model
 * and binding. observeViewModel then ties observers to viewLifecycleOwner: they show or hide rows
 * and rebind the listeners that depend on current data.
 */
package com.cyrafen.unistream.presentation.screens.profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.binding.ProfileBinding
import app.ext.setVisible
import app.profile.LogoutMenuListener
import app.profile.ProfileItemClickListener
import app.profile.ProfileSettingsClickListener
import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseBindingFragment<ProfileViewModel, ProfileBinding>() {
    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Returns a private constant, so this is always true.
     */
    override fun isAdjustResize(): Boolean = navigationVisible

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding {
        return ProfileBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        profileToolbar.setMenuItemClickListener(LogoutMenuListener(this@ProfileFragment))
        analytics.logScreen("profile")

        // The same listener class serves several rows, told apart by index: contact uses
        // DEFAULT_INDEX (0) and information uses DEFAULT_INDEX + 1 (1).
        contactUsView.setOnClickListener(ProfileItemClickListener(this@ProfileFragment, DEFAULT_INDEX))
        personalDataView.setOnClickListener(PersonalDataClickListener(this@ProfileFragment))
        languageView.setOnClickListener(LanguageSelectClickListener(this@ProfileFragment))
        securityView.setOnClickListener(ProfileSettingsClickListener(this@ProfileFragment, DEFAULT_INDEX))
        hideBalanceView.setOnClickListener(HideBalanceClickListener(this@ProfileFragment))
        offerView.setOnClickListener(OfferClickListener(this@ProfileFragment))
        offerKzView.setOnClickListener(ProfileItemClickListenerKz(this@ProfileFragment))
        informationView.setOnClickListener(ProfileItemClickListener(this@ProfileFragment, DEFAULT_INDEX + 1))
    }

    override fun observeViewModel() = with(viewModel) {
        // Calls the base observers first so they stay registered alongside the ones below.
        super.observeViewModel()

        // The hide-balance row and its delimiter appear only while the user has bank cards.
        hasBankCards.observe(viewLifecycleOwner) {
            binding.hideBalanceView.setVisible(it)
            binding.hideBalanceDelimiterView.setVisible(it)
        }
        user.observe(viewLifecycleOwner) {
            // Any emission shows the inn row, including a null user.
            binding.innView.setVisible(true)
            binding.innDelimiterView.setVisible(true)
            // Rebuilt on each emission so the listener holds the latest user.
            binding.innView.setOnClickListener(InnClickListener(this@ProfileFragment, it))
            // A null user and a false adAgreement both leave the switch unchecked.
            if (it?.adAgreement == true) {
                binding.newsView.isChecked = true
            } else {
                binding.newsView.isChecked = false
            }
            binding.newsView.setOnClickListener(AdAgreementClickListener(this@ProfileFragment, binding))
        }
        sbpEnabled.observe(viewLifecycleOwner) {
            binding.sbpDelimiterView.setVisible(it)
            binding.sbpView.setVisible(it)
            // Security uses index 0 for this listener class and SBP uses 1. The listener is
            // attached even when the row is hidden.
            binding.sbpView.setOnClickListener(ProfileSettingsClickListener(this@ProfileFragment, DEFAULT_INDEX + 1))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val navigationVisible = true
    }
}
