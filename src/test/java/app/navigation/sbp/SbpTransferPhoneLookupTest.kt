package app.navigation.sbp

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.analytics.Logger
import app.core.support.MutableLiveEvent
import app.di.AnalyticsSingleDefinition
import app.di.SbpTransferViewModelFactory
import app.di.SingleServiceFactoryA
import app.di.SingleServiceFactoryC
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import app.repository.impl.signUp
import app.repository.impl.startServer
import app.repository.impl.stopWithKoin
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The SBP transfer form looks the recipient's banks up on the server only once the typed phone
 * holds all 11 digits, and keeps the digits alone as the recipient phone.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpTransferPhoneLookupTest {

    private lateinit var server: BackendServer

    @After
    fun tearDown() = server.stopWithKoin()

    @Test
    fun aCompletePhoneLoadsTheRecipientBanksAndAPartialOneDoesNot() {
        val errors = MutableLiveEvent<String?>()
        val appApi = Proxy.newProxyInstance(AppApi::class.java.classLoader, arrayOf(AppApi::class.java)) { _, method, _ ->
            when (method.name) {
                "getError" -> errors
                "userLiveData", "getUserFlow" -> MutableLiveData(null)
                else -> null
            }
        } as AppApi
        server = startServer(module {
            single<SbpApi>(definition = SingleServiceFactoryA)
            single<TransferConfirmApi>(definition = SingleServiceFactoryC)
            single { appApi }
            single<Logger>(definition = AnalyticsSingleDefinition)
        })
        signUp(server, "79005550101")
        val viewModel = SbpTransferViewModelFactory(
            GlobalContext.get().scopeRegistry.rootScope, parametersOf(SbpTransferArgs(SbpAction.TRANSFER))
        )

        viewModel.onPhoneChanged("+7 (900) 555-02")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.banksData.value.isNullOrEmpty())

        viewModel.onPhoneChanged("+7 (900) 555-02-02")
        var tries = 0
        while (viewModel.banksData.value.isNullOrEmpty() && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("79005550202", viewModel.recipientPhone)
        assertTrue(viewModel.banksData.value!!.isNotEmpty())
    }
}
