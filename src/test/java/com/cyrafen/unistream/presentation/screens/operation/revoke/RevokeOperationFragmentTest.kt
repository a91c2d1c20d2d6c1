package com.cyrafen.unistream.presentation.screens.operation.revoke

import androidx.core.os.bundleOf
import app.base.SmsConfirmFragment
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationState
import com.cyrafen.unistream.presentation.screens.auth.press
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A sent transfer is revoked with the SMS code the revoke screen asks for. */
@RunWith(RobolectricTestRunner::class)
class RevokeOperationFragmentTest : AppRun() {

    private fun operation(id: String): Operation = runBlocking {
        GlobalContext.get().get<AppApi>().getOperation(id).value!!
    }

    private fun revokeWith(code: (String) -> String): String {
        val activity = open(R.id.nav_main)
        val id = server.cashierOperation(phone, "Transfer", 1000.0, "Aziz Karimov", "2")
        activity.navController.navigate(R.id.nav_revoke_operation, bundleOf("operation" to operation(id)))
        idle()
        (activity.screen() as SmsConfirmFragment<*>).binding.keyboard.press(code(server.lastSms(phone)))
        idle()
        return id
    }

    @Test
    fun smsCodeRevokesTheTransfer() {
        assertEquals(OperationState.CALLED_BACK, operation(revokeWith { it }).state)
    }

    @Test
    fun wrongCodeLeavesTheTransferStanding() {
        val id = revokeWith { sms -> sms.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }
        assertNotEquals(OperationState.CALLED_BACK, operation(id).state)
    }
}
