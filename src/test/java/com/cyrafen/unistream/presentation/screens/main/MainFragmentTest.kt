package com.cyrafen.unistream.presentation.screens.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The main screen after sign-in: the user's cards with their balances from the server. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest : AppRun() {

    /** Orders the own card as the card confirmation screens do (SMS code, then the code word). */
    private fun orderCard() = runBlocking {
        val main = signUp()
        main.syncData()
        main.verifyEmail(server.lastSms(phone))
        GlobalContext.get().get<OperationOrdersApi>().cancelOrder("word")
    }

    private fun balanceShown(): String {
        val activity = open(R.id.nav_main)
        val cards = activity.screen()!!.requireView().findViewById<RecyclerView>(R.id.firstList)!!
        assertEquals(1, cards.adapter!!.itemCount)
        return cards.getChildAt(0)!!.findViewById<TextView>(R.id.balanceView)!!.text.toString()
    }

    @Test
    fun showsTheOwnCardWithItsBalance() {
        orderCard()
        assertEquals("0,00 ₽", balanceShown())
    }
}
