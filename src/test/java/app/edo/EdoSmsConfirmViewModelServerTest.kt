package app.edo

import android.app.Application
import android.os.Looper
import api.UnistreamApi
import app.core.support.MutableLiveEvent
import app.di.SingleServiceFactoryA
import app.di.SingleServiceFactoryC
import app.di.StringKeyViewModelFactory
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import app.repository.impl.signUp
import app.repository.impl.startServer
import app.repository.impl.stopWithKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.lang.reflect.Proxy

/**
 * Electronic documents, SMS step: the view model made by its Koin definition asks for a code as it
 * is built, and the code from that SMS confirms the cashier's operation.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EdoSmsConfirmViewModelServerTest {

    private lateinit var server: BackendServer

    @After
    fun tearDown() = server.stopWithKoin()

    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theCodeFromTheSmsConfirmsTheOperation() {
        val errors = MutableLiveEvent<String?>()
        val appApi = Proxy.newProxyInstance(AppApi::class.java.classLoader, arrayOf(AppApi::class.java)) { _, method, _ ->
            if (method.name == "getError") errors else null
        } as AppApi
        server = startServer(module {
            single<SbpApi>(definition = SingleServiceFactoryA)
            single<TransferConfirmApi>(definition = SingleServiceFactoryC)
            single { appApi }
        })
        val phone = "79005550707"
        signUp(server, phone)
        val id = server.cashierOperation(phone, "CashToUnistreamCard", 5000.0)
        val signUpCode = server.lastSms(phone)

        val viewModel = StringKeyViewModelFactory(GlobalContext.get().scopeRegistry.rootScope, parametersOf(id))
        idleUntil { server.lastSms(phone) != signUpCode }
        viewModel.submitCode(server.lastSms(phone)!!)
        idleUntil { viewModel.codeState.value != null }

        assertEquals(true, viewModel.codeState.value)
        val state = runBlocking { GlobalContext.get().get<UnistreamApi>().getOperation("2", id, null).body()?.state }
        assertEquals("finished", state)
    }
}
