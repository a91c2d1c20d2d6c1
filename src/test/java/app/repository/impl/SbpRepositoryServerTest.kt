package app.repository.impl

import android.app.Application
import api.AuthInterceptor
import api.UnistreamApi
import app.core.support.RequestState
import app.di.AppModuleHolder
import app.di.SingleServiceFactoryA
import app.payments.SbpApi
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.SbpOperationState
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
 * SbpRepositoryImpl against the back-end stand-in: the default bank's SMS check, the chosen banks,
 * account links, and an SBP transfer's way through the server's checks (accepted, rejected, held
 * for the antifraud code).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpRepositoryServerTest {

    private lateinit var server: BackendServer
    private val phone = "79001112233"
    private val sbp get() = GlobalContext.get().get<SbpApi>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start(0)
        System.setProperty("app.backend.url", server.url())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppModuleHolder.appModule, module {
                single { Prefs(get(), KeystoreEncryptor()) }
                single<SbpApi>(definition = SingleServiceFactoryA)
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("app.backend.url")
    }

    /** Signs up, opens a card account and returns its id. */
    private fun accountId(): Int = runBlocking {
        val api = GlobalContext.get().get<UnistreamApi>()
        val date = "20261217090000"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(BackendServer.SIGNATURE_KEY.toByteArray(), "HmacSHA256")) }
        api.registerUser("3", mac.doFinal("$date\n$phone".toByteArray()).joinToString("") { "%02x".format(it) }, date, phone, "d1", "android", true, "1")
        val tokens = api.confirmUser(phone, "d1", "android", server.lastSms(phone)!!, "", "").body()!!
        GlobalContext.get().get<AuthInterceptor>().saveTokens(tokens.accessToken!!, tokens.refreshToken!!)
        api.requestBankAccountSmsConfirmation()
        api.confirmBankAccountSms(server.lastSms(phone)!!)
        api.addBankAccount("word")
        sbp.getBankAccountsBalance().value!!.first().id
    }

    @Test
    fun theDefaultBankIsSetOnlyWithTheSmsCodeSent() = runBlocking {
        val account = accountId().toString()
        val operationId = sbp.getSbpToken().value!!
        val wrong = sbp.verifySbpCode(operationId, "000000x", account)
        assertTrue(wrong is RequestState.TitleAndDescription)
        assertEquals("Wrong SMS code", wrong.title)
        assertEquals(true, sbp.verifySbpCode(operationId, server.lastSms(phone)!!, account).value)
    }

    @Test
    fun theChosenBanksComeFirstAndSelected() = runBlocking {
        assertEquals(true, sbp.linkBankAccounts(listOf("2"), accountId().toString()).value)
        val banks = sbp.getAvailableBanks().value!!
        assertEquals(listOf(2 to true, 1 to false, 3 to false), banks.map { it.id to it.isSelected })
    }

    @Test
    fun aLinkKeepsItsAccountAndLimitUntilDeleted() = runBlocking {
        val account = accountId()
        sbp.updateBankAccount("QR7", account, true)
        val link = sbp.getBankAccountLinks(null).value!!.single()
        assertEquals("QR7", link.qrId)
        // The limit goes to the server in hundredths.
        sbp.createSbpTransfer(link.id, account, 12.5)
        assertEquals(12.5, sbp.getBankAccountLinks(account).value!!.single().maxAmount)
        sbp.cancelSbpOperation(link.subscriptionToken)
        assertTrue(sbp.getBankAccountLinks(null).value!!.isEmpty())
    }

    @Test
    fun aTransferIsAcceptedConfirmedAndTakesTheMoney() = runBlocking {
        val account = accountId().toString()
        // Money in from another bank first: a replenishment is credited when read back.
        val replenish = sbp.createSbpPayment(account, "1000", "RUB", "100000000222", "").value!!
        assertEquals(SbpOperationState.COMPLETED, sbp.getSbpOperation(replenish.id).value!!.state)
        val transfer = sbp.createSbpOperation("79005556677", "400", "RUB", account, "100000000111", "rent").value!!
        assertEquals(SbpOperationState.NEW, transfer.state)
        assertEquals(SbpOperationState.ACCEPTED, sbp.getSbpOperation(transfer.id).value!!.state)
        assertEquals(SbpOperationState.CONFIRMED, sbp.getSbpOperationStatus(transfer.id).value!!.state)
        assertEquals(SbpOperationState.COMPLETED, sbp.getSbpOperation(transfer.id).value!!.state)
        assertEquals(600.0, sbp.getBankAccountsBalance().value!!.first().balance!!.amount, 0.0)
    }

    @Test
    fun aTransferTheCardCannotCoverIsRejectedWithTheServersMessage() = runBlocking {
        val transfer = sbp.createSbpOperation("79005556677", "500", "RUB", accountId().toString(), "100000000111", "").value!!
        val checked = sbp.getSbpOperation(transfer.id).value!!
        assertEquals(SbpOperationState.REJECTED, checked.state)
        assertEquals("Not enough money on the card", checked.error?.message)
    }

    @Test
    fun aLargeTransferWaitsForTheAntifraudCode() = runBlocking {
        val transfer = sbp.createSbpOperation("79005556677", "60000", "RUB", accountId().toString(), "100000000111", "").value!!
        assertEquals("sms_sent", transfer.antifraudState)
        assertEquals(SbpOperationState.NEW, sbp.getSbpOperation(transfer.id).value!!.state)
        assertTrue(sbp.getSbpOperationDetails(transfer.id, "1") is RequestState.TitleAndDescription)
        assertEquals("passed", sbp.getSbpOperationDetails(transfer.id, server.lastSms(phone)!!).value!!.antifraudState)
        // Past the code, the server's own checks run: this card is empty.
        assertEquals(SbpOperationState.REJECTED, sbp.getSbpOperation(transfer.id).value!!.state)
    }
}
