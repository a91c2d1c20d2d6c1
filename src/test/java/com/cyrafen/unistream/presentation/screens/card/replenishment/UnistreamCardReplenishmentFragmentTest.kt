package com.cyrafen.unistream.presentation.screens.card.replenishment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.accounts
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.ownCard
import com.cyrafen.unistream.presentation.screens.card.ownCardScreen
import com.cyrafen.unistream.presentation.screens.card.typeCode
import com.cyrafen.unistream.presentation.screens.card.wrong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dialog.ShadingDialog

/** The own card's top-up: amount dialog, card payout number, SMS code, and the card's balance on the server. */
@RunWith(RobolectricTestRunner::class)
class UnistreamCardReplenishmentFragmentTest : AppRun() {

    private fun RootActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The own card's top-up form, opened from the card list and the card's screen. */
    private fun topUpForm(): RootActivity {
        identified()
        ownCard()
        val activity = ownCardScreen()
        activity.click(R.id.transferCardView)
        return activity
    }

    private fun RootActivity.typeAmount(amount: String) {
        click(R.id.amountView)
        val dialog = screen()!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        dialog.findViewById<EditText>(R.id.amountView)!!.setText(amount)
        dialog.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
    }

    /** The top-up of 1 000 filled in and sent: the SMS code screen. */
    private fun confirmation(): RootActivity {
        val activity = topUpForm()
        assertEquals(R.id.nav_unistream_card_replenishment, activity.destination())
        activity.typeAmount("1000")
        assertEquals("1 000", activity.findViewById<AmountTextComponent>(R.id.amountView)!!.amount)
        activity.findViewById<EditText>(R.id.inputField)!!.setText("4455667788")
        activity.click(R.id.submitButton)
        assertEquals(R.id.nav_unistream_card_replenishment_confirmation, activity.destination())
        return activity
    }

    private fun RootActivity.resultShown() = supportFragmentManager.fragments.filterIsInstance<ShadingDialog>().single()
        .requireView().let { it as ViewGroup }.descendants.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun typedAmountTopsUpTheCardAfterTheSmsCode() {
        val activity = confirmation()
        activity.typeCode(server.lastSms(phone))
        idle()
        assertEquals(1000.0, accounts().single().balance!!.amount, 0.0)
        assertTrue(activity.getString(R.string.unistream_card_replenishment_succeed) in activity.resultShown())
    }

    @Test
    fun wrongSmsCodeLeavesTheBalanceAndTellsToContactSupport() {
        val activity = confirmation()
        activity.typeCode(wrong(server.lastSms(phone)))
        idle()
        assertEquals(0.0, accounts().single().balance!!.amount, 0.0)
        assertTrue(activity.getString(R.string.unistream_card_replenishment_contact_support) in activity.resultShown())
    }

    @Test
    fun submitWaitsForTheAmountAndThePayoutNumber() {
        val activity = topUpForm()
        activity.findViewById<EditText>(R.id.inputField)!!.setText("4455667788")
        assertFalse(activity.findViewById<View>(R.id.submitButton)!!.isEnabled)
        activity.typeAmount("50")
        assertTrue(activity.findViewById<View>(R.id.submitButton)!!.isEnabled)
        activity.findViewById<EditText>(R.id.inputField)!!.setText("")
        assertFalse(activity.findViewById<View>(R.id.submitButton)!!.isEnabled)
    }
}
