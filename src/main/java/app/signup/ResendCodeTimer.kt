/*
 * Counts down sixty seconds in one-second ticks, writing the time left into the fragment's resend
 * label. When it ends, it hides the keyboard container, shows the subtitle and cancels the
 * fragment's countdownTimer.
 */
package app.signup

import android.annotation.SuppressLint
import android.os.CountDownTimer
import app.ext.setVisibleOrHidden
import com.cyrafen.unistream.presentation.screens.auth.confirm.ConfirmSignUpFragment
import java.text.DecimalFormat

class ResendCodeTimer(val fragment: ConfirmSignUpFragment) : CountDownTimer(60000L, 1000) {

    override fun onFinish() {
        fragment.requireBinding.apply {
            keyboardContainer.root.setVisibleOrHidden(false)
            subtitleText.setVisibleOrHidden(true)
        }
        fragment.countdownTimer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds are padded to two digits, so 5000 ms left shows as 00:05.
        fragment.requireBinding.keyboardContainer.resendCodeTime.text =
            "00:${DecimalFormat().also { it.minimumIntegerDigits = 2 }
                .format(millisUntilFinished / 1000)}"
    }
}
