/*
 * Shows an action row whose choice sets the biometric-enabled preference and then moves to the
 * main screen. The action button and AuthSuccessCallback pass true to navigateAfterAuth, while the
 * message view passes false.
 */
package com.cyrafen.unistream.presentation.screens.auth.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.ActionRowBinding
import biometric.AuthArgs
import sheet.EmptyViewModel
import biometric.NavigateToMain
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricFragment : BaseBindingFragment<EmptyViewModel, ViewBinding>() {

    companion object {
        const val requestCode = 0
    }

    private val navArgs: AuthArgs by navArgs()

    override val viewModel: EmptyViewModel by viewModel()


    override fun isAdjustResize(): Boolean {
        return false
    }

    /**
     * The inflated row is not attached to the parent here.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ActionRowBinding.inflate(inflater, parent, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        (binding as ActionRowBinding).run {

            actionButton.setOnClickListener {

                navigateAfterAuth(true)
            }

            messageView.setOnClickListener {
                navigateAfterAuth(false)
            }
        }
    }

    /**
     * Writes the preference before navigating, then forwards the incoming navigation args
     * unchanged to NavigateToMain.
     */
    fun navigateAfterAuth(value: Boolean) {
        viewModel.getPreferences().setBiometricEnabled(value)
        val args = navArgs.args
        navigateTo(NavigateToMain(args))
    }
}
