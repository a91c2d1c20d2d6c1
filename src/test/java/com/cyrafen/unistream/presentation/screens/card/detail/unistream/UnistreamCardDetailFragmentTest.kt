package com.cyrafen.unistream.presentation.screens.card.detail.unistream

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.accounts
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.ownCard
import com.cyrafen.unistream.presentation.screens.card.ownCardScreen
import com.cyrafen.unistream.presentation.screens.card.topUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The own card's screen: its requisites (masked until tapped, copied in full), settings and operation history. */
@RunWith(RobolectricTestRunner::class)
class UnistreamCardDetailFragmentTest : AppRun() {

    private fun RootActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun RootActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun RootActivity.copied(id: Int): String {
        click(id)
        return getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun requisitesAreShownOnTapAndCopiedInFullFromTheirIcons() {
        identified()
        ownCard()
        val activity = ownCardScreen()
        activity.click(R.id.requisitesView)
        assertEquals(R.id.nav_about_card, activity.destination())
        assertEquals("***", activity.text(R.id.cvvView))
        assertEquals("*/*", activity.text(R.id.validityView))

        val number = accounts().single().cardNumber.chunked(4).joinToString(" ")
        activity.click(R.id.numberView)
        assertEquals(number, activity.text(R.id.numberView))
        assertEquals(number, activity.copied(R.id.copyNumberView))
        val cvv = activity.copied(R.id.copyCvvView)
        assertTrue(cvv.matches(Regex("\\d{3}")))
        val validity = activity.copied(R.id.copyValidityView)
        // As the card shows it: MM/YY.
        assertTrue(validity.matches(Regex("\\d{2}/\\d{2}")))
        assertEquals("***", activity.text(R.id.cvvView))

        activity.click(R.id.cvvView)
        activity.click(R.id.validityView)
        assertEquals(listOf(cvv, validity), listOf(activity.text(R.id.cvvView), activity.text(R.id.validityView)))
        activity.click(R.id.cvvView)
        assertEquals("***", activity.text(R.id.cvvView))
    }

    @Test
    fun settingsOfferLockingTheActiveCardAndOpenItsRequisites() {
        identified()
        ownCard()
        val activity = ownCardScreen()
        activity.click(R.id.settingsView)
        assertEquals(activity.getString(R.string.card_settings_lock), activity.text(R.id.lockView))
        activity.click(R.id.aboutView)
        assertEquals(R.id.nav_about_card, activity.destination())
    }

    @Test
    fun historyListsTheTopUpAndOpensItsDetail() {
        identified()
        ownCard()
        topUp("1500")
        val activity = ownCardScreen()
        activity.click(R.id.historyView)
        assertEquals(R.id.nav_card_history, activity.destination())
        val list = activity.findViewById<RecyclerView>(R.id.operationsView)!!
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.amountView)!!.text.toString().startsWith("+1 500"))
        assertEquals("Card payout", dialog.findViewById<LabeledTextComponent>(R.id.descriptionView)!!.text)
    }
}
