/*
 * Drives a settings screen with one switch for biometric sign-in and a header that offers to reset
 * the access code. The switch starts from the view model's stored flag. Turning it on shows a
 * biometric prompt and stores true only on success; an error unchecks the switch, which re-enters
 * the change handler and stores false. Turning it off stores false at once. The nested callable
 * classes carry the fragment or binding into the dialog and prompt callbacks.
 */
package com.cyrafen.unistream.presentation.screens.profile.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.biometric.BiometricPrompt
import app.base.BaseBindingFragment
import app.binding.SettingsSwitchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import security.SecurityViewModel

class SecurityFragment : BaseBindingFragment<SecurityViewModel, SettingsSwitchBinding>() {

    override val viewModel: SecurityViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = SettingsSwitchBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.headerText.setOnClickListener {
            showConfirmDialog(ResetAccessCodeAction(this), EmptyAction)
        }
        // The stored state is applied before the listener is attached, so restoring it does not
        // start a biometric prompt.
        binding.settingsSwitch.isChecked = viewModel.isBiometricEnabled
        binding.settingsSwitch.setOnCheckedChangeListener(::handleCheckedChange)
    }

    override fun isAdjustResize(): Boolean = false

    // Turns the switch back off when the biometric prompt fails with an error code.
    private class UncheckSwitchAction(
        val binding: SettingsSwitchBinding,
    ) : (Int) -> Unit {
        /**
         * The error code is ignored; unchecking fires the switch listener with false, which
         * records biometric sign-in as disabled.
         */
        override fun invoke(p1: Int) {
            binding.settingsSwitch.isChecked = false
        }
    }

    private fun handleCheckedChange(view: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            showBiometricPrompt(BiometricSuccessHandler(this), UncheckSwitchAction(binding))
        } else {
            // Turning biometric sign-in off needs no prompt.
            viewModel.authStorage().setBiometricEnabled(false)
        }
    }

    class ResetAccessCodeAction(
        fragment: SecurityFragment,
    ) : () -> Unit {
        private val fragment: SecurityFragment = fragment
        override fun invoke() {
            this.fragment.viewModel.authStorage().resetAccessCode()
        }
    }

    object EmptyAction : () -> Unit {
        override fun invoke() {}
    }

    private class BiometricSuccessHandler(
        fragment: SecurityFragment,
    ) : (BiometricPrompt.AuthenticationResult) -> Unit {
        private val fragment: SecurityFragment = fragment
        override fun invoke(data: BiometricPrompt.AuthenticationResult) {
            this.fragment.viewModel.authStorage().setBiometricEnabled(true)
        }
    }

    companion object {
        const val initialId = 0
    }
}
