package sbppay

import android.app.Application
import android.os.Looper
import api.UnistreamApi
import app.base.launch
import app.core.support.MutableLiveEvent
import app.di.SingleServiceFactoryA
import app.di.SingleServiceFactoryC
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import app.repository.impl.signUp
import app.repository.impl.startServer
import app.repository.impl.stopWithKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.lang.reflect.Proxy

/**
 * The SBP pay job as the pay button runs it: the view model loads the card accounts, and
 * SbpPayCoroutine sends the selected one for the token intent; the server's answer becomes
 * linkingResult.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpPayViewModelServerTest {

    private lateinit var server: BackendServer
    private val phone = "79005550303"

    @Before
    fun setUp() {
        // AppApi's repository (MainRepositoryImpl) is not in the build yet; the view model only
        // subscribes to its error event.
        val errors = MutableLiveEvent<String?>()
        val appApi = Proxy.newProxyInstance(AppApi::class.java.classLoader, arrayOf(AppApi::class.java)) { _, method, _ ->
            if (method.name == "getError") errors else null
        } as AppApi
        server = startServer(module {
            single<SbpApi>(definition = SingleServiceFactoryA)
            single<TransferConfirmApi>(definition = SingleServiceFactoryC)
            single { appApi }
        })
        signUp(server, phone)
        runBlocking {
            val api = GlobalContext.get().get<UnistreamApi>()
            api.requestBankAccountSmsConfirmation()
            api.confirmBankAccountSms(server.lastSms(phone)!!)
            api.addBankAccount("word")
        }
    }

    @After
    fun tearDown() = server.stopWithKoin()

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        error("no value")
    }

    @Test
    fun theSelectedAccountIsLinkedAndAnAccountNotTheUsersFails() {
        val viewModel = SbpPayViewModel("intent-7")
        val account = awaitValue { viewModel.accounts.value?.lastOrNull() }

        viewModel.selectedAccount = account
        viewModel.launch { SbpPayCoroutine(viewModel).run() }
        assertEquals(true, awaitValue { viewModel.linkingResult.value })

        viewModel.linkingResult.value = null
        viewModel.selectedAccount = account.copy(id = account.id + 1000)
        viewModel.launch { SbpPayCoroutine(viewModel).run() }
        assertEquals(false, awaitValue { viewModel.linkingResult.value })
    }
}
