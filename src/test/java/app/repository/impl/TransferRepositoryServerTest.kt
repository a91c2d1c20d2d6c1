package app.repository.impl

import android.app.Application
import android.os.Looper
import api.AuthInterceptor
import api.UnistreamApi
import app.core.support.RequestState
import app.di.AppModuleHolder
import app.di.SingleServiceFactoryB
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.request.CardToCashReq
import crypto.KeystoreEncryptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.host.AndroidKeyStoreProvider
import stubs.server.BackendServer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The transfer repository and the API layer, resolved through Koin, against the back-end stand-in:
 * a transfer's fee, and the error, expired-token and refused-session paths of BaseRepositoryImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferRepositoryServerTest {

    private lateinit var server: BackendServer

    private val phone = "79001234567"

    private val request = CardToCashReq(1000.0, 0.0, "P1", null, "UZS", "Ivan", "", "Petrov", phone, "", "John", "", "Smith",
        "2", "1", "https://mobile-transfers.example", emptyMap(), "758", null, "RUB", "")

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start(0)
        System.setProperty("app.backend.url", server.url())
        startKoin {
            allowOverride(false)
            androidContext(RuntimeEnvironment.getApplication())
            // Prefs as storageModule defines it; that module is not in the build yet.
            modules(AppModuleHolder.appModule, module {
                single { Prefs(get(), KeystoreEncryptor()) }
                single<OperationOrdersApi>(definition = SingleServiceFactoryB)
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("app.backend.url")
    }

    /** Signs up through the API with the SMS code the server sent, and keeps the session. */
    private fun signIn() = runBlocking {
        val api = get<UnistreamApi>()
        val date = "20261217090000"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(BackendServer.SIGNATURE_KEY.toByteArray(), "HmacSHA256"))
        val signature = mac.doFinal("$date\n$phone".toByteArray()).joinToString("") { "%02x".format(it) }
        api.registerUser("3", signature, date, phone, "device-1", "android", true, "1")
        val tokens = api.confirmUser(phone, "device-1", "android", server.lastSms(phone)!!, "", "").body()!!
        get<AuthInterceptor>().saveTokens(tokens.accessToken!!, tokens.refreshToken!!)
    }

    @Test
    fun aTransferGetsTheFeeOfTheServersTable() = runBlocking {
        signIn()
        val order = get<OperationOrdersApi>().createCardToCash(request).value
        // 1000 UZS are 7.20 roubles; their 1 % is under the 50 rouble least fee.
        assertEquals(50.0, order?.actualOperationCommission)
        assertEquals(57.2, order?.actualOperationAmount)
    }

    @Test
    fun anErrorBodyGivesItsMessageAndTypeAndPostsTheMessage() = runBlocking {
        signIn()
        val orders = get<OperationOrdersApi>() as TransferRepositoryImpl
        val result = orders.getOperationStatus("999", "")
        assertTrue(result is RequestState.TitleAndDescription)
        assertEquals("No such operation", result.title)
        assertEquals("Errors::NotFound", result.description)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No such operation", orders.generalError.value)
    }

    @Test
    fun aRefusedSessionGoesToTheAuthErrorWithoutATitle() = runBlocking {
        val orders = get<OperationOrdersApi>() as TransferRepositoryImpl
        val result = orders.createCardToCash(request)
        assertTrue(result is RequestState.TitleAndDescription)
        assertEquals("", result.title)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sign in first", orders.authError.value)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        signIn()
        val before = get<AuthInterceptor>().refreshToken
        server.expireAccessTokens()
        assertTrue(get<OperationOrdersApi>().createCardToCash(request) is RequestState.ValueWithUrl)
        assertNotEquals(before, get<AuthInterceptor>().refreshToken)
    }
}
