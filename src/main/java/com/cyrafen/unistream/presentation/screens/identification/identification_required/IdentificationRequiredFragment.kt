/*
 * Tells the user that identification is required, logs a screen view and gives one button that
 * leads onward. Clicks on that button go to a ClickDispatcher built with code 11 and this
 * fragment, and it performs the navigation.
 */
package com.cyrafen.unistream.presentation.screens.identification.identification_required

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.SingleButtonBinding
import app.clicks.ClickDispatcher
import app.stub2.IdentificationRequiredFragmentArgs
import app.required.IdentificationRequiredViewModel
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdentificationRequiredFragment : BaseBindingFragment<IdentificationRequiredViewModel, SingleButtonBinding>() {

    override val viewModel: IdentificationRequiredViewModel by viewModel()

    /**
     * The navArgs delegate reads the fragment's arguments lazily, on first access.
     */
    val navArgs: IdentificationRequiredFragmentArgs by navArgs()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SingleButtonBinding.bind(
        inflater.inflate(
            R.layout.fragment_identification_required,
            container,
            false
        )
    )

    override fun setupView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding as SingleButtonBinding) {
            // The screen view is logged each time setupView runs, so a recreated view logs it
            // again.
            analytics.trackScreen("identif")
            // The button is the only way forward from here. It opens the identification form with
            // this screen's route.
            button.setOnClickListener(ClickDispatcher(11, this@IdentificationRequiredFragment))
        }
    }

    override fun isAdjustResize(): Boolean = false

    companion object {
        const val DEFAULT_STATE = 0
    }
}
