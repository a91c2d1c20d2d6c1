/*
 * Shows the card settings screen. The about row and the lock row each pass clicks to a dispatcher
 * bound to this fragment, with a number per row. The lock row's label depends on the card passed
 * in the navigation arguments.
 */
package com.cyrafen.unistream.presentation.screens.card.settings.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.cyrafen.unistream.R
import app.base.BaseBindingFragment
import app.binding.CardSettingsBinding
import app.clicks.ClickDispatcher
import app.navigation.cardsettings.CardSettingsFragmentArgs
import app.navigation.cardsettings.DefaultViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardSettingsFragment : BaseBindingFragment<DefaultViewModel, CardSettingsBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewModel by viewModel<DefaultViewModel>()
    /**
     * navArgs reads the fragment arguments lazily, on first access in setupView, and throws if the
     * fragment has no arguments.
     */
    val args: CardSettingsFragmentArgs by navArgs()
    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardSettingsBinding =
        CardSettingsBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        aboutView.setOnClickListener(app.ui.click.ClickDispatcher(6, this@CardSettingsFragment))
        // A locked card shows the unlock label and an unlocked card shows the lock label, for
        // example isLocked true gives card_settings_unlock; the text is set only here, at setup.
        lockView.text = getString(if(args.card.isLocked) R.string.card_settings_unlock else R.string.card_settings_lock)
        lockView.setOnClickListener(ClickDispatcher(9, this@CardSettingsFragment))
    }
}
