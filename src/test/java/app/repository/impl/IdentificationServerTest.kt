package app.repository.impl

import android.app.Application
import api.UnistreamApi
import app.core.support.RequestState
import app.di.SingleServiceFactoryA
import app.payments.SbpApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * Identification: the document data the identification screen sends is checked field by field by
 * the back-end stand-in, through the repository calls the identification view model makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdentificationServerTest {

    private lateinit var server: BackendServer

    private val sbp get() = GlobalContext.get().get<SbpApi>()

    private val document = hashMapOf("sender_documents_Type" to "35", "sender_documents_Series" to "4510",
        "sender_documents_Number" to "123456", "client_sender_birthDate" to "1990-06-01")

    @Before
    fun setUp() {
        server = startServer(module { single<SbpApi>(definition = SingleServiceFactoryA) })
        signUp(server, "79005550202")
    }

    @After
    fun tearDown() = server.stopWithKoin()

    @Test
    fun anUnknownDocumentTypeFailsAndAFullDocumentPassesAndIsKept() = runBlocking {
        val wrong = sbp.checkSbpPayment(HashMap(document + ("sender_documents_Type" to "12")))
        assertEquals(false, (wrong as RequestState.ValueWithUrl).value)
        assertEquals(true, sbp.checkSbpPayment(document).value)
        val fields = GlobalContext.get().get<UnistreamApi>().getCurrentUser().body()!!.additionalRequirements!!.first().fields!!
        assertEquals("123456", fields.first { it.identifier == "sender_documents_Number" }.userValue)
    }
}
