package com.cyrafen.unistream.domen.model.request

import android.app.Application
import api.AuthInterceptor
import api.UnistreamApi
import app.di.AppModuleHolder
import app.di.SingleServiceFactoryB
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.CreditData
import crypto.KeystoreEncryptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import stubs.host.AndroidKeyStoreProvider
import stubs.server.BackendServer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Credit repayment's data path against the back-end stand-in: the sender step's request made from
 * CreditData, then the order the card selection step pays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditPaymentServerTest {

    private lateinit var server: BackendServer
    private val phone = "79005556677"

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun hmac(text: String) = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(BackendServer.SIGNATURE_KEY.toByteArray(), "HmacSHA256"))
        doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start(0)
        System.setProperty("app.backend.url", server.url())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppModuleHolder.appModule, module {
                single { Prefs(get(), KeystoreEncryptor()) }
                single<OperationOrdersApi>(definition = SingleServiceFactoryB)
            })
        }
        runBlocking {
            val api = get<UnistreamApi>()
            val date = "20261217090000"
            api.registerUser("3", hmac("$date\n$phone"), date, phone, "device-1", "android", true, "1")
            val tokens = api.confirmUser(phone, "device-1", "android", server.lastSms(phone)!!, "", "").body()!!
            get<AuthInterceptor>().saveTokens(tokens.accessToken!!, tokens.refreshToken!!)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun theRepaymentsOrderIsSignedOverTheRepaidAmount() = runBlocking {
        val orders = get<OperationOrdersApi>()
        val data = CreditData(contractNumber = "AB12345678", amount = 2500.0, maturityType = 1,
            firstName = "Ivan", lastName = "Petrov", phone = phone)
        val operation = orders.createCreditPayment(data.toCreditPaymentReq()).value!!
        // Repayments carry no fee.
        assertEquals(2500.0, operation.totalSourceCurrencyAmount, 0.0)
        val order = orders.getOrderStatus(operation.id).value!!
        assertEquals(2500.0, order.actualOperationAmount, 0.0)
        val postData = order.getPostData(null)
        assertTrue(postData, postData.startsWith("signature=${hmac("${order.b2pOrderId}:2500.0")}&"))
    }
}
