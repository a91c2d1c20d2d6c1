package app.repository.impl

import android.app.Application
import api.AccessTokenRefresher
import api.AuthInterceptor
import app.core.support.RequestState
import app.di.AppModule2.module as appModule2
import app.di.DataModules.storageModule
import app.di.appModule
import app.di.dataModule
import app.di.featureModule
import app.di.featureModule2
import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.payments.SbpApi
import com.cyrafen.unistream.domen.model.Card
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.host.AndroidKeyStoreProvider
import stubs.server.BackendServer

/**
 * The main repository, resolved through the Koin modules App.kt starts (each type defined once),
 * against the back-end stand-in: sign-up, SMS confirmation, PIN login, cards. The transfer and the
 * error paths are in TransferRepositoryServerTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesServerTest {

    private lateinit var server: BackendServer

    private val phone = "79001234567"

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start(0)
        System.setProperty("app.backend.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build()
        )
        startKoin {
            allowOverride(false)
            androidContext(context)
            modules(listOf(storageModule, appModule, appModule2, featureModule, dataModule, featureModule2))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("app.backend.url")
    }

    /** Signs up by SMS code and returns the repository holding the session. */
    private fun signUp(): AppApi = runBlocking {
        val main = get<AppApi>()
        val time = main.getServerTime().value
        assertTrue(main.saveServerTime(phone, true, "1", "device-1", time) is RequestState.ValueWithUrl)
        val tokens = main.login(phone, "device-1", server.lastSms(phone), "fcm-token", "ad-id").value
        assertNotNull(tokens)
        main
    }

    @Test
    fun signUpPinAndCardsReachTheServer() = runBlocking {
        val main = signUp()
        assertEquals(phone, main.getUser().value?.phone)

        // PIN login: the PIN stays on the device, the session is renewed with the refresh token.
        main.savePushToken("2580")
        assertTrue(main.isPinSet())
        assertEquals("2580", main.pushToken)
        val before = get<AuthInterceptor>().accessToken
        assertNotNull(get<AccessTokenRefresher>().refresh())
        assertNotEquals(before, get<AuthInterceptor>().accessToken)

        val card = Card("", "Salary", "4111111111111111", "12", "30", "", "", false, "", "", "", 0, 0, 0)
        assertEquals(1, main.removeCard(card).value?.size)
        assertEquals("* 1111", main.getCards().value?.single()?.mask)

        main.syncData()
        assertTrue(main.verifyEmail(server.lastSms(phone)) is RequestState.ValueWithUrl)
        val orders = get<OperationOrdersApi>()
        assertTrue(orders.cancelOrder("code word") is RequestState.ValueWithUrl)
        assertEquals(0.0, get<SbpApi>().getBankAccountsBalance().value?.single()?.balance?.amount)
    }
}
