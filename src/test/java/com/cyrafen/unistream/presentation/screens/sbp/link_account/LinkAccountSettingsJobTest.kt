package com.cyrafen.unistream.presentation.screens.sbp.link_account

import android.view.View
import android.widget.EditText
import app.base.BaseBindingFragment
import app.binding.AmountAccountBinding
import app.binding.ButtonPairBinding
import app.binding.SbpSettingsBinding
import app.binding.SearchInputBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A merchant's account link, found in the SBP settings, gets its largest payment set or is disabled. */
@RunWith(RobolectricTestRunner::class)
class LinkAccountSettingsJobTest : AppRun() {

    private fun RootActivity.form() = (screen() as BaseBindingFragment<*, *>).binding

    /** The settings' linked accounts, then the detail of the link to the QR9 merchant. */
    private fun openLink(): RootActivity {
        val activity = openWithAccount(R.id.sbp_settings)
        runBlocking {
            val account = sbpApi.getBankAccountsBalance().value!!.first().id
            sbpApi.updateBankAccount("QR9", account, true)
        }
        (activity.form() as SbpSettingsBinding).linkAccountSettingsView.performClick()
        idle()
        val list = (activity.form() as SearchInputBinding).listView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.link_account_detail, activity.destination())
        return activity
    }

    @Test
    fun theLinksLargestPaymentIsSaved() {
        val activity = openLink()
        fun form() = activity.form()
        val detail = form() as AmountAccountBinding
        assertEquals("Shop QR9", detail.titleText.text.toString())
        detail.amount.performClick()
        idle()
        val sheet = activity.screen()!!.parentFragmentManager.findFragmentByTag("app.dialog.input.AmountSimpleInputDialog")!!.requireView()
        sheet.findViewById<EditText>(R.id.amountView)!!.setText("500")
        sheet.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        assertTrue(detail.actionButtonOne.isEnabled)
        detail.actionButtonOne.performClick()
        idle()
        // Saved, the link's detail goes back to the linked accounts.
        assertEquals(R.id.link_account_settings, activity.destination())
        // Opened again from the list, the link shows the largest payment the server now holds.
        (form() as SearchInputBinding).listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(detail.amount.amount, (form() as AmountAccountBinding).amount.amount)
        assertEquals(500.0, runBlocking { sbpApi.getBankAccountLinks(null) }.value!!.single().maxAmount!!, 0.0)
    }

    @Test
    fun aDisabledLinkIsDeletedOnTheServer() {
        val activity = openLink()
        (activity.form() as AmountAccountBinding).actionButtonTwo.performClick()
        idle()
        // The server knows the link by its subscription token, not by its id.
        assertTrue(runBlocking { sbpApi.getBankAccountLinks(null) }.value!!.isEmpty())
        assertEquals(R.id.link_account_disable, activity.destination())
        val done = activity.form() as ButtonPairBinding
        assertTrue(done.labelView.text.contains("Shop QR9"))
        done.primaryButton.performClick()
        idle()
        assertEquals(R.id.nav_profile, activity.destination())
    }
}
