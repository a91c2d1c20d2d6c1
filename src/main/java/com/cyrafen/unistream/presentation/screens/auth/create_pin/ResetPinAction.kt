package com.cyrafen.unistream.presentation.screens.auth.create_pin

import com.cyrafen.unistream.presentation.custom.PinView

class ResetPinAction(private val fragment: CreatePinFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            pin = ""
            // Four must match DIGITS_COUNT; a missing child makes the PinView cast throw.
            repeat(4) {
                with(binding) {
                    ((leftContainer.getChildAt(it) as PinView).setFilled(false))
                    ((rightContainer.getChildAt(it) as PinView).setFilled(false))
                }
            }
            // 1 is INITIAL_STEP, so the first row takes input again.
            setStep(1)
        }
    }
}
