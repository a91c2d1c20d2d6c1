package com.cyrafen.unistream.presentation.screens.sbp.link_account

import androidx.core.os.bundleOf
import app.base.BaseBindingFragment
import app.binding.AccountCheckBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.agreesToProcessing
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A merchant's QR code links the user's card account for its later payments. */
@RunWith(RobolectricTestRunner::class)
class LinkAccountJobTest : AppRun() {

    @Test
    fun theQrCodesMerchantGetsTheAccountLinked() {
        val activity = openWithAccount(R.id.link_account, bundleOf("qrCodeId" to "QR7"))
        val link = {
            val screen = (activity.screen() as BaseBindingFragment<*, *>).binding as AccountCheckBinding
            screen.checkBox.isChecked = true
            idle()
            screen.actionButtonOne.performClick()
            idle()
        }
        link()
        // The ticked box is saved as the user's consent.
        assertTrue(agreesToProcessing())
        assertEquals(R.id.link_account_success, activity.destination())
        // Back leaves the success for main: the filled link form is gone.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
        assertEquals("QR7", runBlocking { sbpApi.getBankAccountLinks(null).value!!.single().qrId })
        // Linked again, the shop keeps its one link.
        activity.navController.navigate(R.id.link_account, bundleOf("qrCodeId" to "QR7"))
        idle()
        link()
        assertEquals("QR7", runBlocking { sbpApi.getBankAccountLinks(null).value!!.single().qrId })
    }

    @Test
    fun anEmptyQrCodeFailsWithoutAskingTheServer() {
        val activity = openWithAccount(R.id.link_account, bundleOf("qrCodeId" to ""))
        assertEquals(R.id.qr_code_payment_failed, activity.destination())
    }
}
