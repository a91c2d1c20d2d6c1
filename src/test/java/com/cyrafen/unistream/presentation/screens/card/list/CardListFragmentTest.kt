package com.cyrafen.unistream.presentation.screens.card.list

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.view.descendants
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalanceState
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.accounts
import com.cyrafen.unistream.presentation.screens.card.linkedCard
import com.cyrafen.unistream.presentation.screens.card.linkedCards
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.ownCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The card list: the own card's detail, settings and lock; another bank's card's detail, renaming and deleting it. */
@RunWith(RobolectricTestRunner::class)
class CardListFragmentTest : AppRun() {

    @Test
    fun ownCardOpensItsDetailAndIsLockedFromItsSettings() {
        identified()
        ownCard()
        val activity = open(R.id.nav_card_list)
        val item = activity.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.card_list_unistream_card), item.findViewById<TextView>(R.id.nameView)!!.text.toString())
        assertEquals(activity.getString(R.string.card_list_number_last_part, "0001"), item.findViewById<TextView>(R.id.numberView)!!.text.toString())

        item.findViewById<View>(R.id.contentLayout)!!.performClick()
        idle()
        assertEquals(R.id.nav_unistream_card_detail, activity.destination())
        activity.findViewById<View>(R.id.settingsView)!!.performClick()
        idle()
        activity.findViewById<View>(R.id.lockView)!!.performClick()
        idle()
        assertEquals(R.id.nav_lock_card, activity.destination())
        activity.findViewById<View>(R.id.button)!!.performClick()
        idle()
        assertEquals(R.id.nav_flip, activity.destination())
        assertEquals(BankAccountWithBalanceState.DEACTIVE, accounts().single().state)
        // OK leads back past the Block screen and the settings, which offered the block, to the card.
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        idle()
        assertEquals(R.id.nav_unistream_card_detail, activity.destination())
    }

    private fun RootActivity.linkedCardRow(): View {
        val list = findViewById<RecyclerView>(R.id.list)!!
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.nameView)!!.text == linkedCards().single().name }
    }

    @Test
    fun otherBanksCardsMoreMenuShowsItsDetailsAsTheOwnCardsAboutScreenDoes() {
        identified()
        linkedCard()
        val activity = show(R.id.nav_card_list)
        activity.linkedCardRow().findViewById<View>(R.id.contentLayout)!!.performClick()
        idle()
        activity.findViewById<View>(R.id.menu_item_additional)!!.performClick()
        idle()
        val popup = shadowOf(activity.application).latestPopupWindow.contentView
        val menu = (popup as? ListView) ?: (popup as ViewGroup).descendants.filterIsInstance<ListView>().single()
        val details = (0 until menu.adapter.count).single { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.menu_item_details }
        menu.performItemClick(null, details, 0)
        idle()
        assertEquals(R.id.nav_about_card, activity.destination())
        assertTrue(activity.findViewById<TextView>(R.id.numberView)!!.text.endsWith("1111"))
    }

    @Test
    fun otherBanksCardOpensItsDetailIsRenamedAndDeleted() {
        identified()
        linkedCard()
        val activity = show(R.id.nav_card_list)
        assertEquals(activity.getString(R.string.card_list_number_last_part, "1111"), activity.linkedCardRow().findViewById<TextView>(R.id.numberView)!!.text.toString())
        activity.linkedCardRow().findViewById<View>(R.id.contentLayout)!!.performClick()
        idle()
        assertEquals(R.id.nav_card_detail, activity.destination())
        activity.findViewById<RecyclerView>(R.id.operationsView)!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.transferDefaultCardView)!!.performClick()
        idle()
        assertEquals(R.id.nav_transfer, activity.destination())
        activity.navController.popBackStack(R.id.nav_card_list, false)
        idle()

        activity.linkedCardRow().findViewById<View>(R.id.editButton)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        dialog.findViewById<EditText>(R.id.inputView)!!.setText("Travel")
        dialog.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        assertEquals("Travel", linkedCards().single().name)

        activity.linkedCardRow().findViewById<View>(R.id.deleteButton)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(linkedCards().isEmpty())
    }
}
