package app.ui.mask

import android.app.Application
import androidx.activity.q_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskedTextHelperTest {

    @Test
    fun phoneDigitsGetTheRussianPhoneLayout() {
        assertEquals("+7 (916) 123-45-67", MaskedTextHelper.applySlots("9161234567", MaskedTextHelper.phoneSlots))
    }

    @Test
    fun cardNumberIsGroupedByFour() {
        // The separator after a completed group is shown as the mask's tail.
        assertEquals("4111 1111 1111 1111 ", MaskedTextHelper.applySlots("4111111111111111", MaskedTextHelper.cardNumberSlots))
        assertEquals("4111 1111 1111 1111 123", MaskedTextHelper.applySlots("4111 1111 1111 1111 123", MaskedTextHelper.dateSlots))
    }

    @Test
    fun maskedCardShowsOnlyFirstAndLastDigits() {
        assertEquals("4111 11** **** 1234", MaskedTextHelper.applySlots("411111******1234", MaskedTextHelper.maskedCardSlots))
    }

    @Test
    fun amountWithCurrencyKeepsTwoFractionDigits() {
        assertEquals("1 234 567,50 ₽", q_2.H(1234567.5, true, "₽"))
    }
}
