/*
 * Runs a 30-second countdown that ticks each second and writes the remaining seconds into the
 * fragment's value view. When it ends, it hides the countdown container and shows the title view.
 */
package app.sbp.assign

import android.os.CountDownTimer
import app.ext.setVisible
import com.cyrafen.unistream.presentation.screens.sbp.assign_default_bank.SbpAssignDefaultBankFragment
import java.text.DecimalFormat

class CountdownTimer(val fragment: SbpAssignDefaultBankFragment) : CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val formatter = DecimalFormat()
        formatter.minimumIntegerDigits = 2
        // Whole seconds are padded to two digits, so 29500 ms gives "00:29" and 5000 ms gives
        // "00:05".
        fragment.binding.valueView.text = String.format("00:%s", formatter.format(millisUntilFinished / 1000))
    }

    override fun onFinish() {
        fragment.binding.container.setVisible(false)
        fragment.binding.titleView.setVisible(true)
        fragment.countdownTimer.cancel()
    }

}
