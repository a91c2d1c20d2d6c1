package com.cyrafen.unistream.presentation.screens.sbp.transfer

import androidx.core.os.bundleOf
import app.base.BaseBindingFragment
import app.base.BaseDialogFragment
import app.binding.SearchListBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import com.cyrafen.unistream.presentation.screens.sbp.pass
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import databinding.SbpTransferBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A transfer by phone number: the recipient's banks are looked up once the phone is complete. */
@RunWith(RobolectricTestRunner::class)
class SbpTransferJobTest : AppRun() {

    @Test
    fun aCompletePhoneLooksUpTheRecipientsBanks() {
        val activity = openWithAccount(R.id.sbp_transfer, bundleOf("data" to SbpTransferArgs(SbpAction.TRANSFER)), money = 1000)
        val screen = activity.screen() as BaseBindingFragment<*, *>
        val form = screen.binding as SbpTransferBinding
        form.phoneView.setText("79005556677")
        pass(1)
        idle()
        form.bankLayout.performClick()
        idle()
        val dialog = screen.parentFragmentManager.findFragmentByTag("sbp.bank.BankSelectDialog") as BaseDialogFragment
        dialog.viewBinding<SearchListBinding>().list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Alpha Bank", form.selectedBankView.text.toString())
    }
}
