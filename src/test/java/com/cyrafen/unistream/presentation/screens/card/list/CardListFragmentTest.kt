package com.cyrafen.unistream.presentation.screens.card.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalanceState
import com.cyrafen.unistream.presentation.screens.card.accounts
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.ownCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card list with the user's own card: its detail, settings and locking it. */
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
    }
}
