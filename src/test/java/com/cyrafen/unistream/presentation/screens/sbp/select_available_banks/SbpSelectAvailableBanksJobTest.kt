package com.cyrafen.unistream.presentation.screens.sbp.select_available_banks

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding.RecyclerScreenBinding
import app.binding.SbpSettingsBinding
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** From the SBP settings the user picks the banks SBP payments may be requested from, for an account. */
@RunWith(RobolectricTestRunner::class)
class SbpSelectAvailableBanksJobTest : AppRun() {

    @Test
    fun thePickedBankIsSavedForTheAccount() {
        val activity = openWithAccount(R.id.sbp_settings)
        runBlocking { GlobalContext.get().get<AppApi>().updateUser(true) }
        idle()
        val settings = (activity.screen() as BaseBindingFragment<*, *>).binding as SbpSettingsBinding
        assertTrue(settings.requestFromOtherBankView.isShown)
        settings.requestFromOtherBankView.performClick()
        idle()
        assertEquals(R.id.sbp_select_available_banks, activity.destination())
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
