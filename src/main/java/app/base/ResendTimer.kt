/*
 * Counts down two minutes (120000 ms) in one-second ticks, writing the remaining time as mm:ss
 * into the fragment's resend row. On finish it hides that row and shows errorText, the tap target
 * for resending.
 */
package app.base

import android.os.CountDownTimer
import app.ext.setVisibleOrHidden
import java.text.DecimalFormat

class ResendTimer(private val fragment: SmsConfirmFragment<out SmsConfirmViewModel>) : CountDownTimer(
    120000L, 1000L) {

    override fun onFinish() {
        fragment.binding.resendCode.root.setVisibleOrHidden(false)
        fragment.binding.errorText.setVisibleOrHidden(true)
        fragment.resendTimer?.cancel()
    }

    /**
     * Example: 65400 ms gives 65 s, which is minutes 1 and seconds 5, shown as 01:05.
     */
    override fun onTick(timeInMillis: Long) {
        val minutesValue = timeInMillis / 1000 / 60
        val secondsValue = timeInMillis / 1000 % 60
        val minutes = DecimalFormat().apply { minimumIntegerDigits = 2 }.format(minutesValue)
        val seconds = DecimalFormat().apply { minimumIntegerDigits = 2 }.format(secondsValue)
        fragment.binding.resendCode.resendCodeTime.text = String.format("%s:%s", minutes, seconds)
    }
}
