package com.cyrafen.unistream.presentation.screens.sbp.qr_code

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.base.BaseBindingFragment
import app.binding.AccountFormBinding
import app.binding.KeyboardBinding2
import app.binding.QrCodePaymentBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.QrCodePaymentData
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.domen.model.toQrCodePaymentData
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.auth.press
import com.cyrafen.unistream.presentation.screens.sbp.agreesToProcessing
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.pass
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A scanned QR code without an amount: the user types it and pays the merchant from the card. */
@RunWith(RobolectricTestRunner::class)
class QrCodePaymentJobTest : AppRun() {

    private fun balance() = runBlocking { sbpApi.getBankAccountsBalance() }.value!!.first().balance!!.amount

    private val RootActivity.form get() = (screen() as BaseBindingFragment<*, *>).binding

    /** Opens the QR payment with [money] on the card, types [amount] and pays. */
    private fun pay(amount: String, money: Int = 1000): RootActivity {
        val args = SbpTransferArgs(SbpAction.QR_CODE_PAYMENT, qrCodePaymentData = QrCodePaymentData("QR42", "02", "", 0.0, "RUB", "crc"))
        val activity = openWithAccount(R.id.nav_qr_code_payment, bundleOf("data" to args), money = money)
        val screen = activity.screen() as BaseBindingFragment<*, *>
        val form = screen.binding as QrCodePaymentBinding
        assertEquals("Shop QR42", form.tspNameView.text.toString())
        form.conditionsCheckBox.isChecked = true
        form.paymentAmountView.performClick()
        idle()
        val sheet = screen.childFragmentManager.fragments.single().requireView()
        sheet.findViewById<EditText>(R.id.amountEditText)!!.setText(amount)
        sheet.findViewById<View>(R.id.doneButton)!!.performClick()
        idle()
        assertTrue(form.payButton.isEnabled)
        form.payButton.performClick()
        return activity
    }

    @Test
    fun theTypedAmountIsPaidAndItsStatusShownUntilTheScreenCloses() {
        val activity = pay("400")
        pass { assertEquals(R.id.qr_code_payment_status, activity.destination()) }
        assertEquals(600.0, balance(), 0.0)
        // The conditions ticked before paying were saved as the user's consent.
        assertTrue(agreesToProcessing())
        val status = activity.form as AccountFormBinding
        assertEquals(activity.getString(SbpOperationState.COMPLETED.c2bNameRes), status.subtitleText.text.toString())
        // The screen's five seconds run on the default executor's clock, not the main looper's.
        Thread.sleep(5_500)
        idle()
        // It leaves for the screen before the paid form, which is gone; nothing was paid twice.
        assertEquals(R.id.nav_main, activity.destination())
        assertEquals(600.0, balance(), 0.0)
    }

    @Test
    fun theAmountSheetShowsTheBalanceAsTheAccountRowsDo() {
        val args = SbpTransferArgs(SbpAction.QR_CODE_PAYMENT, qrCodePaymentData = QrCodePaymentData("QR42", "02", "", 0.0, "RUB", "crc"))
        val activity = openWithAccount(R.id.nav_qr_code_payment, bundleOf("data" to args), money = 90000)
        val screen = activity.screen() as BaseBindingFragment<*, *>
        (screen.binding as QrCodePaymentBinding).paymentAmountView.performClick()
        idle()
        val sheet = screen.childFragmentManager.fragments.single().requireView()
        assertEquals("90 000,00 ₽", sheet.findViewById<TextView>(R.id.balanceView)!!.text.toString())
    }

    @Test
    fun aPaymentTheCardCannotCoverEndsOnTheFailureScreen() {
        val activity = pay("1500")
        pass { assertEquals(R.id.qr_code_payment_failed, activity.destination()) }
        assertEquals(1000.0, balance(), 0.0)
        // Its button leaves the flow for the main screen.
        activity.findViewById<View>(R.id.button)!!.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }

    @Test
    fun aLargePaymentWaitsForTheSmsCodeAndIsThenPaid() {
        val activity = pay("60000", money = 100000)
        pass { assertEquals(R.id.sbp_antifraud_confirmation, activity.destination()) }
        val code = activity.form as KeyboardBinding2
        code.keyboard.press(server.lastSms(phone)!!)
        code.button.performClick()
        pass { assertEquals(R.id.qr_code_payment_status, activity.destination()) }
        assertEquals(40000.0, balance(), 0.0)
    }

    @Test
    fun aShopsQrCodeOpensOnTheSumItNames() {
        val code = server.qrCode(45600).toQrCodePaymentData()!!
        val activity = openWithAccount(R.id.nav_qr_code_payment, bundleOf("data" to SbpTransferArgs(SbpAction.QR_CODE_PAYMENT, qrCodePaymentData = code)))
        assertEquals("456", (activity.form as QrCodePaymentBinding).paymentAmountView.amount)
    }

    @Test
    fun aQrCodeWithoutAnIdClosesTheScreen() {
        val args = SbpTransferArgs(SbpAction.QR_CODE_PAYMENT, qrCodePaymentData = QrCodePaymentData("", "02", "", 0.0, "RUB", "crc"))
        val activity = openWithAccount(R.id.nav_main)
        activity.navController.navigate(R.id.nav_qr_code_payment, bundleOf("data" to args))
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }

    @Test
    fun theStatusScreensConsentBoxSavesTheConsent() {
        val activity = openWithAccount(R.id.nav_main)
        // A subscription merchant's status screen, reached without the consent given.
        val details = runBlocking { sbpApi.getSbpQrCodeDetails("QR42") }.value!!.copy(subscriptionPurpose = "Monthly")
        activity.navController.navigate(R.id.qr_code_payment_status, bundleOf("data" to SbpTransferArgs(SbpAction.QR_CODE_PAYMENT, qrCodeDetails = details)))
        idle()
        val status = activity.form as AccountFormBinding
        assertFalse(status.buttonTwo.isEnabled)
        status.checkBox.isChecked = true
        idle()
        assertTrue(agreesToProcessing() && status.buttonTwo.isEnabled)
    }
}
