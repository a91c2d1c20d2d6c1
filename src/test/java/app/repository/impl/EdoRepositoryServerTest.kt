package app.repository.impl

import android.app.Application
import api.UnistreamApi
import app.core.support.RequestState
import app.di.SingleServiceFactoryC
import app.payments.TransferConfirmApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * Electronic documents: an operation a cashier opened for the client is confirmed with the SMS code
 * or rejected, through the edo repository (TransferConfirmApi) against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EdoRepositoryServerTest {

    private lateinit var server: BackendServer

    private val phone = "79005550101"

    private val api get() = GlobalContext.get().get<UnistreamApi>()

    private val edo get() = GlobalContext.get().get<TransferConfirmApi>()

    @Before
    fun setUp() {
        server = startServer(module { single<TransferConfirmApi>(definition = SingleServiceFactoryC) })
        signUp(server, phone)
    }

    @After
    fun tearDown() = server.stopWithKoin()

    private fun state(id: String) = runBlocking { api.getOperation("2", id, null).body()?.state }

    @Test
    fun theSmsCodeConfirmsTheOperationAndAWrongOneDoesNot() = runBlocking {
        val id = server.cashierOperation(phone, "CashToUnistreamCard", 5000.0)
        assertTrue(edo.requestCode(id) is RequestState.ValueWithUrl)
        val code = server.lastSms(phone)!!
        val wrong = edo.submitTransfer(if (code == "0000") "1111" else "0000", id)
        assertTrue(wrong is RequestState.TitleAndDescription)
        assertEquals("in_process", state(id))
        assertTrue(edo.submitTransfer(code, id) is RequestState.ValueWithUrl)
        assertEquals("finished", state(id))
    }

    @Test
    fun rejectingCancelsTheOperation() = runBlocking {
        val id = server.cashierOperation(phone, "Transfer", 1000.0, "Aziz Karimov", "2")
        assertTrue(edo.rejectCashierOperation(id) is RequestState.ValueWithUrl)
        assertEquals("invalid", state(id))
    }
}
