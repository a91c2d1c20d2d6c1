package com.cyrafen.unistream.presentation.screens.auth.create_pin

import androidx.biometric.BiometricManager
import androidx.navigation.NavDirections
import app.main.ActionCreatePinToBiometric
import app.main.ActionCreatePinToMain

class NavigateAfterPinCallback(private val fragment: CreatePinFragment) :
    Function1<Unit, Unit> {
    /**
     * Runs on each pin emission. Only BIOMETRIC_SUCCESS opens the biometric offer; any other
     * result, such as nothing enrolled, goes straight to main.
     */
    override fun invoke(p1: Unit) {
        val biometricManager = BiometricManager.from(fragment.requireContext())
        val direction: NavDirections = when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> ActionCreatePinToBiometric(
                args = fragment.viewModel.args)
            else -> ActionCreatePinToMain(args = fragment.viewModel.args)
        }
        fragment.navigateTo(direction)
    }
}
