package com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding.AccountItemBinding
import app.binding.SbpWriteOffConfirmationBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user's other bank asks to take money by SBP: the push opens the write-off confirmation, and
 * after it the bank may be let write off without asking.
 */
@RunWith(RobolectricTestRunner::class)
class SbpWriteOffJobTest : AppRun() {

    private val RootActivity.form get() = (screen() as BaseBindingFragment<*, *>).binding

    @Test
    fun aConfirmedWriteOffIsTakenOnceAndTheBankMayThenTakeWithoutAsking() {
        val activity = openWithAccount(R.id.nav_main, money = 1000)
        val push = server.sbpWriteOffRequest(phone, 1, 300.0)
        activity.navController.navigate(R.id.nav_notification_list, bundleOf("pushId" to push))
        idle()
        assertEquals(R.id.sbp_write_off_confirmation, activity.destination())
        val confirmation = activity.form as SbpWriteOffConfirmationBinding
        assertEquals("Beta Bank", confirmation.bankView.text.toString())
        confirmation.allRightButton.performClick()
        idle()
        assertEquals(700.0, runBlocking { sbpApi.getBankAccountsBalance() }.value!!.first().balance!!.amount, 0.0)
        assertEquals(R.id.sbp_write_off_without_confirmation, activity.destination())
        (activity.form as AccountItemBinding).primaryActionButton.performClick()
        idle()
        // The answer leads back to the notices, not to the confirmed write-off.
        assertEquals(R.id.nav_notification_list, activity.destination())
        val banks = runBlocking { sbpApi.getAvailableBanks() }.value!!
        assertEquals(listOf("Beta Bank"), banks.filter { it.isSelected }.map { it.name })
        // Opened again from its notice and confirmed, the write-off is answered as done and not taken twice.
        activity.findViewById<RecyclerView>(R.id.notificationsView)!!.getChildAt(0)!!.performClick()
        idle()
        (activity.form as SbpWriteOffConfirmationBinding).allRightButton.performClick()
        idle()
        assertEquals(R.id.sbp_write_off_without_confirmation, activity.destination())
        assertEquals(700.0, runBlocking { sbpApi.getBankAccountsBalance() }.value!!.first().balance!!.amount, 0.0)
    }
}
