package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import android.app.Application
import android.os.Looper
import api.UnistreamApi
import androidx.lifecycle.MutableLiveData
import app.core.support.MutableLiveEvent
import app.di.SbpQrPaymentViewModelFactory
import app.di.SingleServiceFactoryA
import app.di.SingleServiceFactoryC
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import app.repository.impl.signUp
import app.repository.impl.startServer
import app.repository.impl.stopWithKoin
import com.cyrafen.unistream.domen.model.QrCodePaymentData
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The QR payment job through QrCodePaymentViewModel against the back-end stand-in: the merchant's
 * bank and the first card are picked, the typed amount is paid and the card is charged; a payment
 * the card cannot cover ends on the failure event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodePaymentViewModelTest {

    private lateinit var server: BackendServer
    private val phone = "79003334455"
    private val sbp get() = GlobalContext.get().get<SbpApi>()

    @Before
    fun setUp() {
        server = startServer(module {
            single<SbpApi>(definition = SingleServiceFactoryA)
            single<TransferConfirmApi>(definition = SingleServiceFactoryC)
            // The main repository is not in the build yet: the view model reads only its error
            // events and the user (none here, so the conditions are not yet accepted).
            single<AppApi> {
                val error = MutableLiveEvent<String?>()
                val user = MutableLiveData(null)
                Proxy.newProxyInstance(AppApi::class.java.classLoader, arrayOf(AppApi::class.java)) { _, method, _ ->
                    when (method.name) { "getError" -> error; "userLiveData" -> user; else -> null }
                } as AppApi
            }
            factory(definition = SbpQrPaymentViewModelFactory)
        })
        signUp(server, phone)
        runBlocking {
            val api = GlobalContext.get().get<UnistreamApi>()
            api.requestBankAccountSmsConfirmation()
            api.confirmBankAccountSms(server.lastSms(phone)!!)
            api.addBankAccount("word")
            // 1000 in from another bank, credited when read back.
            val account = sbp.getBankAccountsBalance().value!!.first().id.toString()
            sbp.getSbpOperation(sbp.createSbpPayment(account, "1000", "RUB", "100000000222", "").value!!.id)
        }
    }

    @After
    fun tearDown() = server.stopWithKoin()

    /** Runs the main looper (and its delays) until [done] holds, letting the HTTP calls answer. */
    private fun pumpUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun loadedViewModel(): QrCodePaymentViewModel {
        val args = SbpTransferArgs(SbpAction.QR_CODE_PAYMENT,
            qrCodePaymentData = QrCodePaymentData("QR42", "02", "", 0.0, "RUB", "crc"))
        val viewModel = GlobalContext.get().get<QrCodePaymentViewModel> { parametersOf(args) }
        pumpUntil { viewModel.uiState.value?.currencyCode != null }
        return viewModel
    }

    @Test
    fun aPaymentIsConfirmedAndChargesTheChosenCard() {
        val viewModel = loadedViewModel()
        val state = viewModel.uiState.value!!
        assertEquals("100000000111", state.bank?.memberId)
        assertNotNull(state.account)

        viewModel.uiEvents.post(SetAmountText("400"))
        viewModel.createPayment()
        pumpUntil { viewModel.operationEvent.value != null }

        assertEquals(SbpOperationState.COMPLETED, viewModel.operationEvent.value?.state)
        assertEquals(600.0, runBlocking { sbp.getBankAccountsBalance() }.value!!.first().balance!!.amount, 0.0)
    }

    @Test
    fun aPaymentTheCardCannotCoverEndsOnTheFailureEvent() {
        val viewModel = loadedViewModel()
        viewModel.uiEvents.post(SetAmountText("1500"))
        viewModel.createPayment()
        pumpUntil { viewModel.failureEvent.value != null }

        assertEquals(SbpOperationState.NEW, viewModel.failureEvent.value?.state)
        assertEquals(1000.0, runBlocking { sbp.getBankAccountsBalance() }.value!!.first().balance!!.amount, 0.0)
    }
}
