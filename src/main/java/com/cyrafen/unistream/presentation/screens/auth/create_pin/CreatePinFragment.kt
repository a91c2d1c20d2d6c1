/*
 * Runs a two-step PIN setup on a keyboard panel: the first entry fills the left row of four, and
 * the same PIN must then be repeated in the right row. The keyboard control's onComplete callback
 * branches on step. On step 1 it stores the entry in pin and calls setStep for step 2. On step 2 a
 * match goes to the view model, while a mismatch opens an error dialog whose ResetPinAction clears
 * both rows and returns to step 1. The pin and step fields are shared by this callback, setStep
 * and the reset action, and navigation waits for the view model's pin LiveData, observed in
 * observeViewModel.
 */
package com.cyrafen.unistream.presentation.screens.auth.create_pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import app.base.BaseBindingFragment
import app.binding.KeyboardPanelBinding
import app.ext.setVisibleOrHidden
import app.ext.showAlertDialog
import app.main.CreatePinFragmentArgs
import app.main.MainViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.PinView

class CreatePinFragment :
    BaseBindingFragment<MainViewModel, KeyboardPanelBinding>() {

    /**
     * Parsed lazily from the bundle ArgumentsProvider returns, so reading navArgs before the
     * fragment has arguments throws.
     */
    val navArgs: CreatePinFragmentArgs by NavArgsLazy(
        CreatePinFragmentArgs::class,
        ArgumentsProvider(this)
    )
    /**
     * NONE mode adds no locking, so the first access is expected from a single thread.
     */
    override val viewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, ViewModelStoreProvider(this), ScopeProvider(this))
    )

    var step: Int = INITIAL_STEP
    var pin: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): KeyboardPanelBinding =
        KeyboardPanelBinding.inflate(inflater, container, false)

    override fun isAdjustResize(): Boolean = false

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // One PinView per digit in each row; ResetPinAction clears exactly four children,
            // so this must stay in step with DIGITS_COUNT.
            repeat(DIGITS_COUNT) {
                leftContainer.addView(PinView(requireContext()))
                rightContainer.addView(PinView(requireContext()))
            }
            with(keyboardControl) {
                pinContainer = leftContainer
                pinMode = true
                onComplete = {
                    when (step) {
                        INITIAL_STEP -> {
                            pin = this@with.value
                            setStep(INITIAL_STEP + 1)
                        }
                        INITIAL_STEP + 1 -> {
                            if (pin == keyboardControl.value) {
                                analytics.logEvent("kod")
                                // value resolves to keyboardControl.value here, which equals pin
                                // in this branch.
                                viewModel.setPin(value)
                            } else {
                                showAlertDialog(
                                    requireContext(),
                                    getString(R.string.title_error),
                                    getString(R.string.create_pin_invalid),
                                    ResetPinAction(fragment = this@CreatePinFragment),
                                    R.string.button_back
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.pin.observe(
            viewLifecycleOwner,
            ObserverAdapter(NavigateAfterPinCallback(fragment = this))
        )
    }

    @JvmName("showStep")
    fun setStep(index: Int) {
        with(binding) {
            val isSecondStep = index == INITIAL_STEP + 1
            resendTextView.setVisibleOrHidden(isSecondStep)
            rightContainer.setVisibleOrHidden(isSecondStep)
            // Moves keyboard input to this step's row, while resendTextView and the right row are
            // shown only on step 2.
            keyboardControl.setPins(if (isSecondStep) rightContainer else leftContainer)
            step = index
        }
    }

    companion object {
        private const val DIGITS_COUNT = 4

        // Step 1 enters the PIN, step 2 repeats it
        private const val INITIAL_STEP = 1
    }

}
