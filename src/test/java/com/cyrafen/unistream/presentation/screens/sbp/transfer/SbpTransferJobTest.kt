package com.cyrafen.unistream.presentation.screens.sbp.transfer

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import app.base.BaseBindingFragment
import app.base.BaseDialogFragment
import api.UnistreamApi
import app.binding.DialogSbpSelectBankAccountBinding
import app.binding.FormScreenBinding2
import app.binding.KeyboardBinding2
import app.binding.LabeledFieldsBinding3
import app.binding.LabeledTextsBinding
import app.binding.ListBinding
import app.binding.SearchListBinding
import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.auth.press
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.pass
import com.cyrafen.unistream.presentation.screens.sbp.sbpApi
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import databinding.SbpTransferBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A transfer by phone number: recipient's banks, amount, the check of the recipient, the status. */
@RunWith(RobolectricTestRunner::class)
class SbpTransferJobTest : AppRun() {

    private fun balance() = runBlocking { sbpApi.getBankAccountsBalance() }.value!!.first().balance!!.amount

    /** Fills the transfer form (the recipient's [phone] if asked, first bank, [amount]) and presses continue. */
    private fun RootActivity.send(amount: String, phone: Boolean = true) {
        val screen = screen() as BaseBindingFragment<*, *>
        val form = screen.binding as SbpTransferBinding
        if (phone) form.phoneView.setText("79005556677")
        // The bank picker opens once the server has named the recipient's banks.
        pass { assertTrue(form.bankLayout.hasOnClickListeners()) }
        form.bankLayout.performClick()
        idle()
        val banks = screen.parentFragmentManager.findFragmentByTag("sbp.bank.BankSelectDialog") as BaseDialogFragment
        banks.viewBinding<SearchListBinding>().list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Alpha Bank", form.selectedBankView.text.toString())
        form.amountTextView.performClick()
        idle()
        val sheet = screen.parentFragmentManager.findFragmentByTag("app.dialog.input.AmountInputDialog")!!.requireView()
        sheet.findViewById<EditText>(R.id.amountView)!!.setText(amount)
        sheet.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        form.continueButton.performClick()
    }

    @Test
    fun aCheckedTransferIsSentAndListedInTheHistory() {
        val activity = openWithAccount(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.TRANSFER)), money = 1000)
        activity.send("400")
        pass { assertEquals(R.id.sbp_data_validation, activity.destination()) }
        ((activity.screen() as BaseBindingFragment<*, *>).binding as LabeledTextsBinding).button.performClick()
        pass { assertEquals(R.id.sbp_operation_status, activity.destination()) }
        assertEquals(600.0, balance(), 0.0)
        activity.navController.navigate(R.id.sbp_history)
        idle()
        val list = ((activity.screen() as BaseBindingFragment<*, *>).binding as ListBinding).recyclerList
        pass { assertEquals(2, list.adapter!!.itemCount) }
    }

    @Test
    fun aLargeTransferWaitsForTheSmsCodeBeforeTheCheck() {
        val activity = openWithAccount(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.TRANSFER)), money = 100000)
        activity.send("60000")
        pass { assertEquals(R.id.sbp_antifraud_confirmation, activity.destination()) }
        val code = (activity.screen() as BaseBindingFragment<*, *>).binding as KeyboardBinding2
        code.keyboard.press(server.lastSms(phone)!!)
        code.button.performClick()
        pass { assertEquals(R.id.sbp_data_validation, activity.destination()) }
        // Back from the check stays on the form, long enough for the form's status check, whose first call comes after 5 s.
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); idle() }
        assertEquals(R.id.sbp_transfer, activity.destination())
    }

    @Test
    fun aTransferTheCardCannotCoverShowsItsRejection() {
        val activity = openWithAccount(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.TRANSFER)), money = 1000)
        activity.send("1500")
        pass { assertEquals(R.id.sbp_operation_status, activity.destination()) }
        val status = (activity.screen() as BaseBindingFragment<*, *>).binding as FormScreenBinding2
        assertEquals(activity.getString(SbpOperationState.REJECTED.nameRes), status.messageView.text.toString())
        assertEquals(1000.0, balance(), 0.0)
        status.button.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }

    @Test
    fun aReplenishmentFromAnotherBankIsCredited() {
        val activity = openWithAccount(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.REPLENISH)))
        activity.send("300", phone = false)
        pass { assertEquals(R.id.sbp_replenish_operation_status, activity.destination()) }
        assertEquals(300.0, balance(), 0.0)
        // Done leaves for the screen before the filled form.
        ((activity.screen() as BaseBindingFragment<*, *>).binding as LabeledFieldsBinding3).secondButton.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }

    @Test
    fun aReplenishmentsAccountPickerIsTitledAsTheAccountToTopUp() {
        val activity = openWithAccount(R.id.nav_main)
        // A second card account, so the form offers a choice.
        runBlocking {
            val api = GlobalContext.get().get<UnistreamApi>()
            api.requestBankAccountSmsConfirmation()
            api.confirmBankAccountSms(server.lastSms(phone)!!)
            api.addBankAccount("word")
            sbpApi.getBankAccountsBalance()
        }
        activity.navController.navigate(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.REPLENISH)))
        idle()
        val screen = activity.screen() as BaseBindingFragment<*, *>
        (screen.binding as SbpTransferBinding).accountView.performClick()
        idle()
        val picker = screen.parentFragmentManager.fragments.filterIsInstance<BankAccountSelectDialog>().single()
        assertEquals(activity.getString(R.string.sbp_transfer_replenish_account),
            picker.viewBinding<DialogSbpSelectBankAccountBinding>().labelView.text.toString())
    }

    @Test
    fun theBankListOpenWhenTheScreenTurnsCloses() {
        val activity = openWithAccount(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.TRANSFER)))
        val form = (activity.screen() as BaseBindingFragment<*, *>).binding as SbpTransferBinding
        form.phoneView.setText("79005556677")
        pass { assertTrue(form.bankLayout.hasOnClickListeners()) }
        form.bankLayout.performClick()
        idle()
        assertEquals(null, rotate().supportFragmentManager.findFragmentById(R.id.hostFragment)!!.childFragmentManager
            .findFragmentByTag("sbp.bank.BankSelectDialog"))
    }
}
