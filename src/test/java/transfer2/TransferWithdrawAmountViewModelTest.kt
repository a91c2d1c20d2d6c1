package transfer2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.core.support.MutableLiveEvent
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.CountryMenuSettings
import com.cyrafen.unistream.domen.model.CountrySettings
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.Fee
import com.cyrafen.unistream.domen.model.PaymentSystem
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.Settings
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.UnistreamSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The withdraw amount screen lets the transfer on only for an amount within its payment system's limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferWithdrawAmountViewModelTest {

    @Before
    fun setUp() {
        val menu = CountryMenuSettings(true, true, true, true, true, true, true, true, true, true, true, true)
        val settings = Settings(false, false, false, false, false, false, false, false, true, true, false, false, false, false,
            CountrySettings(menu, "RUB", 1, false), UnistreamSettings(true, true, true), false, false)
        // The app's repositories are not in the build yet; the view model reads only the profile
        // and subscribes to their error events.
        fun <T> repository(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.name) {
                "getProfileLiveData" -> MutableLiveData(settings)
                "getError" -> MutableLiveEvent<String?>()
                else -> null
            }
        })
        startKoin {
            modules(module {
                single { repository(AppApi::class.java) }
                single { repository(SbpApi::class.java) }
                single { repository(TransferConfirmApi::class.java) }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun onlyAnAmountWithinThePaymentSystemLimitsCanBeSubmitted() {
        val visa = PaymentSystem(PaymentType.VISA, 10.0, 1000.0, false, emptyList(), BeneficiaryType.FIZ_NAME)
        val country = Country("1", "UZB", "UZB", "UZ", listOf(Currency("1", "USD", "840", listOf(visa), 1, 5000, "Dollar")),
            false, false, "+998", "", emptyList(), true, false, false, "", "", "", "", 0.0, 0.0, "", listOf(visa))
        val viewModel = TransferWithdrawAmountViewModel(TransferData(withdrawType = PaymentType.VISA, amount = "100", recipientCountry = country))
        viewModel.feeLive.value = Fee("CashToCard", 100.0, "USD", 101.0, "RUB", 0.01, 1.0, "RUB")

        fun canSubmit(amount: String) = viewModel.run { inputAmount = amount; updateCanSubmit(); canSubmitState.value }
        assertEquals(true, canSubmit("1000"))
        assertEquals(true, canSubmit("10,5"))
        assertEquals(false, canSubmit("1000.5"))
        assertEquals(false, canSubmit("5"))
    }
}
