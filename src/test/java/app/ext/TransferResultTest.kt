package app.ext

import android.app.Application
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import org.junit.Assert.assertEquals
import org.junit.Test

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment page's redirect URL read back into an operation or a transfer error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferResultTest {

    private fun dispatch(url: String): Any? {
        var result: Any? = null
        url.dispatchTransferResult({ operation, id -> result = "$operation/$id" }, { result = it })
        return result
    }

    @Test
    fun redirectWithoutErrorGivesTheOperation() {
        assertEquals("card2cash/42", dispatch("https://mobile-transfers.example/?operation=card2cash&id=42"))
    }

    @Test
    fun errorOrCodeGivesAPaymentError() {
        assertEquals(TransferError.B2P_OTHER, dispatch("https://mobile-transfers.example/?id=42&error=109"))
        assertEquals(TransferError.B2P_OTHER, dispatch("https://mobile-transfers.example/?id=42&code=3"))
    }
}
