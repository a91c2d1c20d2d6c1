package com.cyrafen.unistream.presentation.screens.sbp.pay

import androidx.core.os.bundleOf
import app.base.BaseBindingFragment
import app.binding.AccountScreenBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SBPay asks for a card: linking it answers the SBPay app by its link and leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class SbpPayJobTest : AppRun() {

    @Test
    fun theLinkedCardIsReportedBackToSbpay() {
        val activity = openWithAccount(R.id.nav_sbp_pay, bundleOf("tokenIntentId" to "intent-7"))
        ((activity.screen() as BaseBindingFragment<*, *>).binding as AccountScreenBinding).actionButton.performClick()
        idle()
        assertEquals("sbpay://sbpay/intent-7/success", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(R.id.nav_main, activity.destination())
    }
}
