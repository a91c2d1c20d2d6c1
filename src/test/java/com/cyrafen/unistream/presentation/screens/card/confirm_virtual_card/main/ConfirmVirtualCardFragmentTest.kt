package com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.accounts
import com.cyrafen.unistream.presentation.screens.card.typeCode
import com.cyrafen.unistream.presentation.screens.card.wrong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The virtual card, ordered from the card type screen: agreements, the SMS code, the code word, and the card account on the server. */
@RunWith(RobolectricTestRunner::class)
class ConfirmVirtualCardFragmentTest : AppRun() {

    private fun RootActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun RootActivity.agree() {
        listOf(R.id.offerCheckBox, R.id.personalDataCheckBox, R.id.signCheckBox).forEach { click(it) }
        click(R.id.continueButton)
    }

    @Test
    fun virtualCardOrderedFromTheMainScreenOpensAfterAgreementsSmsCodeAndCodeWord() {
        val activity = open(R.id.nav_main)
        activity.click(R.id.panel)
        activity.click(R.id.virtualCardView)
        assertEquals(R.id.nav_confirm_virtual_card, activity.destination())
        activity.agree()
        assertEquals(R.id.nav_sms_confirm_virtual_card, activity.destination())

        activity.typeCode(server.lastSms(phone))
        idle()
        assertEquals(R.id.nav_virtual_card_keyword, activity.destination())

        activity.click(R.id.codeWordView)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        dialog.findViewById<EditText>(R.id.inputView)!!.setText("Secret 1")
        dialog.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        activity.click(R.id.saveButton)
        assertEquals(R.id.nav_success_virtual_card, activity.destination())
        assertEquals(16, accounts().single().cardNumber.length)
    }

    @Test
    fun continueWaitsForAllThreeAgreements() {
        val activity = open(R.id.nav_confirm_virtual_card)
        activity.click(R.id.offerCheckBox)
        activity.click(R.id.signCheckBox)
        assertFalse(activity.findViewById<View>(R.id.continueButton)!!.isEnabled)
        activity.click(R.id.personalDataCheckBox)
        assertTrue(activity.findViewById<View>(R.id.continueButton)!!.isEnabled)
    }

    @Test
    fun wrongSmsCodeOpensNoCard() {
        val activity = open(R.id.nav_confirm_virtual_card)
        activity.agree()
        activity.typeCode(wrong(server.lastSms(phone)))
        idle()
        assertEquals(R.id.nav_sms_confirm_virtual_card, activity.destination())
        assertTrue(accounts().isEmpty())
    }
}
