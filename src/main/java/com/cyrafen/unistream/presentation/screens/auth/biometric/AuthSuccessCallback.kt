/*
 * Biometric-prompt success callback that ignores the result and calls navigateAfterAuth(true) on
 * the held fragment.
 */
package com.cyrafen.unistream.presentation.screens.auth.biometric

import androidx.biometric.BiometricPrompt

class AuthSuccessCallback(val fragment: BiometricFragment) :
    (BiometricPrompt.AuthenticationResult) -> Unit {

    override fun invoke(it: BiometricPrompt.AuthenticationResult) {

        fragment.navigateAfterAuth(true)
    }
}
