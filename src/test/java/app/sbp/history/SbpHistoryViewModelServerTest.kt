package app.sbp.history

import android.app.Application
import android.os.Looper
import api.UnistreamApi
import app.core.support.MutableLiveEvent
import app.di.SbpHistoryViewModelFactory
import app.di.SingleServiceFactoryA
import app.di.SingleServiceFactoryC
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import app.repository.impl.signUp
import app.repository.impl.startServer
import app.repository.impl.stopWithKoin
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.domen.model.SbpOperationType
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
 * The SBP history job: the view model, made by its Koin definition, loads the user's SBP
 * operations from the server and shows only settled ones (a transfer still new is left out).
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpHistoryViewModelServerTest {

    private lateinit var server: BackendServer

    @After
    fun tearDown() = server.stopWithKoin()

    @Test
    fun historyShowsTheCompletedReplenishmentAndLeavesOutTheNewTransfer() {
        val errors = MutableLiveEvent<String?>()
        val appApi = Proxy.newProxyInstance(AppApi::class.java.classLoader, arrayOf(AppApi::class.java)) { _, method, _ ->
            if (method.name == "getError") errors else null
        } as AppApi
        server = startServer(module {
            single<SbpApi>(definition = SingleServiceFactoryA)
            single<TransferConfirmApi>(definition = SingleServiceFactoryC)
            single { appApi }
        })
        val phone = "79005550404"
        signUp(server, phone)
        val replenishmentId = runBlocking {
            val api = GlobalContext.get().get<UnistreamApi>()
            api.requestBankAccountSmsConfirmation()
            api.confirmBankAccountSms(server.lastSms(phone)!!)
            api.addBankAccount("word")
            val account = api.getBankAccountsWithBalance().body()!!.bankAccounts.last().id.toString()
            val id = api.createSbpMe2MeTransfer(account, "500", "RUB", "100000000222", "").body()!!.operation.id!!
            api.getSbpOperation(id)
            api.createSbpOperation("79005550505", "100", "RUB", account, "100000000111", "")
            id
        }

        val viewModel = SbpHistoryViewModelFactory(GlobalContext.get().scopeRegistry.rootScope, parametersOf())
        var tries = 0
        while (viewModel.operations.value == null && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val only = viewModel.operations.value!!.single()
        assertEquals(replenishmentId, only.id)
        assertEquals(SbpOperationType.ME_2_ME, only.type)
        assertEquals(SbpOperationState.COMPLETED, only.state)
    }
}
