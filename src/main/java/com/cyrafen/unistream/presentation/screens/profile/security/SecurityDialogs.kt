package com.cyrafen.unistream.presentation.screens.profile.security

import androidx.biometric.BiometricPrompt
import app.ext.showAlertDialog
import com.cyrafen.unistream.R
import app.ext.showBiometricPrompt as prompt

/** Asks whether to reset the access code: [onReset] on the reset button, [onCancel] on cancel. */
fun SecurityFragment.showConfirmDialog(onReset: () -> Unit, onCancel: () -> Unit) = showAlertDialog(
    requireContext(), getString(R.string.title_warning), getString(R.string.security_reset_access_code_info),
    onReset, R.string.button_reset, onCancel, R.string.button_cancel
)

/** The fingerprint prompt that turns biometric sign-in on. */
fun SecurityFragment.showBiometricPrompt(
    onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
    onError: (Int) -> Unit
) = prompt(R.string.sign_in_fingerprint_title, onSuccess, onError)
