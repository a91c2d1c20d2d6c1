/*
 * Runs a four-digit PIN sign-in screen that can also offer a biometric prompt. setupView builds
 * the PIN slots and the keyboard buttons, and hands each entered value to viewModel.checkPin.
 * observeViewModel gets the result back through success. It counts failures and animates the PIN
 * state, passing NavigateToMainAction as the action for that step. setRightButtonMode switches the
 * right key between a fingerprint key and a delete key.
 */
package com.cyrafen.unistream.presentation.screens.auth.sign_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.analytics.Analytics
import app.base.BaseBindingFragment
import app.binding.KeyboardBinding
import app.ext.showBiometricPrompt
import app.signin.ActionSignInToPhone
import app.signin.FingerprintCancelHandler
import app.signin.FingerprintErrorHandler
import app.signin.FingerprintSuccessHandler
import app.signin.SignInClickListener
import app.signin.SignInFragmentArgs
import app.signin.SignInViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.PinView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SignInFragment : BaseBindingFragment<SignInViewModel, ViewBinding>() {

    private val navArgs by navArgs<SignInFragmentArgs>()

    /**
     * navArgs.data is passed to the view model as a Koin parameter, so the navigation arguments
     * must be available when viewModel is first read.
     */
    override val viewModel: SignInViewModel by viewModel { parametersOf(navArgs.data) }

    /**
     * This is a plain field of this fragment instance, so a newly created fragment starts counting
     * from zero again.
     */
    private var failedAttempts = 0

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return KeyboardBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The cast holds because createBinding always inflates a KeyboardBinding.
        val binding = binding as KeyboardBinding

        Analytics.log(analytics, "enter")
        // Adds one PinView slot to actionContainer for each of the four PIN digits.
        repeat(4) {
            binding.actionContainer.addView(PinView(requireContext()))
        }
        binding.keyboardControl.leftActionButton.setImageResource(R.drawable.ic_logout)

        // The left key sends the user back to the phone step with the same data this screen
        // received.
        binding.keyboardControl.leftActionButton.setOnClickListener {
            navigateTo(
                ActionSignInToPhone(
                    navArgs.data
                )
            )
        }

        with(binding) {
            // The callback reads the keyboard's current value and submits it for checking. The
            // outcome arrives later through viewModel.success.
            keyboardControl.setPinView(actionContainer) {
                viewModel.checkPin(keyboardControl.value)
            }
        }

        if (viewModel.showFingerprint) {
            lifecycleScope.launch {
                // The prompt waits 300 ms inside lifecycleScope, so it is not shown if the
                // fragment's lifecycle ends during the wait.
                delay(300)
                showBiometricPrompt(
                    R.string.sign_in_fingerprint_title,
                    FingerprintSuccessHandler(this@SignInFragment),
                    FingerprintErrorHandler(this@SignInFragment),
                    FingerprintCancelHandler(this@SignInFragment)
                )
                // onClear is set only when fingerprint is offered, and only after the prompt call.
                // Its Boolean picks the right key's mode.
                binding.keyboardControl.onClear = {
                    setRightButtonMode(isFingerprintMode = it)
                }
            }
        }
        // Sets the right key's starting mode right away, before the delayed coroutine runs.
        setRightButtonMode(isFingerprintMode = viewModel.showFingerprint)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            success.observe(viewLifecycleOwner) {
                // The check uses == 5, so logout is called once, on the fifth failure. Later
                // failures keep counting without calling it again.
                if (!it) {
                    failedAttempts++
                    if (failedAttempts == 5) {
                        service.logout()
                    }
                }
                (binding as KeyboardBinding).keyboardControl.animatePinState(
                    it,
                    lifecycleScope,
                    NavigateToMainAction(this@SignInFragment)
                )
            }
        }
    }

    /**
     * The mode chooses both the icon and the isFingerprintMode flag given to the new
     * SignInClickListener, so the key's image and its click handling change together.
     */
    private fun setRightButtonMode(isFingerprintMode: Boolean) {
        val binding = binding as KeyboardBinding

        binding.keyboardControl.rightActionButton.apply {
            setImageResource(if (isFingerprintMode) R.drawable.ic_fingerprint else R.drawable.ic_delete)
            setOnClickListener(SignInClickListener(this@SignInFragment, isFingerprintMode))
        }
    }
}
