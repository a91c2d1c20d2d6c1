package com.cyrafen.unistream.presentation.screens.sbp.select_available_banks

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding.RecyclerScreenBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the SBP settings the user picks the banks SBP payments may be requested from, for an account. */
@RunWith(RobolectricTestRunner::class)
class SbpSelectAvailableBanksJobTest : AppRun() {

    @Test
    fun thePickedBankIsSavedForTheAccount() {
        val activity = openWithAccount(R.id.sbp_settings)
        activity.navController.navigate(R.id.action_sbp_settings_to_sbp_select_available_banks)
        idle()
        val screen = activity.screen() as BaseBindingFragment<*, *>
        val form = screen.binding as RecyclerScreenBinding
        val bank = runBlocking { sbpApi.getAvailableBanks() }.value!!.first()
        form.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        form.addButton.performClick()
        idle()
        val accounts = activity.supportFragmentManager.findFragmentByTag("app.ui.listeners.BankAccountSelectDialog")!!
        accounts.requireView().findViewById<RecyclerView>(R.id.accountsView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.sbp_settings, activity.destination())
        val saved = runBlocking { sbpApi.getAvailableBanks() }.value!!.filter { it.isSelected }
        assertEquals(listOf(bank.id), saved.map { it.id })
    }
}
