/*
 * Renders a result or info screen driven entirely by the FlipRoute navigation argument. The route
 * supplies an optional title, image, message, button label and button destination, and it also
 * sets the close behaviour. For the lock-card and unlock-card routes, back and the button pop the
 * back stack and the app bar shows no home icon. For every other route, back and the app bar
 * navigate to the route's closeNav. The identification route shows its button only for a failed
 * result.
 */
package com.cyrafen.unistream.presentation.screens.flip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrafen.unistream.R
import app.base.BaseBindingFragment
import app.base.ToolbarIcon
import app.binding.AppBarScreenBinding
import app.ext.setBackgroundTint
import app.ext.setVisible
import app.placeholder.FlipFragmentArgs
import app.placeholder.PlaceholderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlipFragment : BaseBindingFragment<PlaceholderViewModel, AppBarScreenBinding>() {

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding as AppBarScreenBinding
        val flipRoute = args.route
        val isCardFlow = flipRoute == FlipRoute.LOCK_CARD || flipRoute == FlipRoute.UNLOCK_CARD

        setOnBackPressed {
            if (!isCardFlow) {
                navigateTo(args.route.closeNav)
            } else {
                findNavController().popBackStack()
            }
        }

        // Card flows leave the app bar navigation click unset, so they show no close icon.
        if (!isCardFlow) binding.appBar.setNavigationClickListener { navigateTo(flipRoute.closeNav) }
        else binding.appBar.homeIcon = ToolbarIcon.NONE

        // titleRes fills subtitleText and messageRes fills titleText, and a null resource leaves
        // that view as the layout defines it.
        flipRoute.titleRes?.let { binding.subtitleText.setText(it) }
        // The image is drawn above the subtitle as a top compound drawable, and 0 for the other
        // sides means no drawable there.
        flipRoute.imageRes?.let { binding.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, it, 0, 0) }
        flipRoute.messageRes?.let { binding.titleText.setText(it) }

        val notResultScreen = flipRoute == FlipRoute.IDENTIFICATION

        if (flipRoute.isGrayButton()) {
            binding.actionButton.setBackgroundTint(R.color.light_gray)
            binding.actionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        }

        // On the identification screen the button is shown only for a failed result
        binding.actionButton.setVisible((flipRoute.buttonNameRes != null && flipRoute.buttonNavRes != null) && ((notResultScreen && flipRoute.result == false) || !notResultScreen))
        flipRoute.buttonNameRes?.let { binding.actionButton.text = getString(it) }
        flipRoute.buttonNavRes?.let { directions ->
            binding.actionButton.setOnClickListener {
                navigateTo(directions)
            }
        }

        // This runs last, so card flows always show the button, and the pop-back listener replaces
        // any listener set from buttonNavRes.
        if (isCardFlow) {
            binding.actionButton.setVisible(true)
            binding.actionButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }

    }

    override val viewModel: PlaceholderViewModel by viewModel()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AppBarScreenBinding.inflate(inflater, container, false)
    override fun isAdjustResize(): Boolean = false

    private val args: FlipFragmentArgs by navArgs()


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
