package app.transfer

import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.PaymentSystem
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.PhoneTransferBank
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the transfer form needs filled in before it may continue, per payment type. */
class PaymentDataValidatorTest {

    private val validator = PaymentDataValidator()

    private fun country(code: String, vararg types: PaymentType): Country {
        val systems = types.map { PaymentSystem(it, 1.0, 1000.0, false, emptyList(), BeneficiaryType.FIZ_NAME) }
        val currency = Currency("1", "USD", "840", systems, 1, 1000, "Dollar")
        return Country("1", code, code, code.take(2), listOf(currency), false, false, "+998", "(__) ___-__-__",
            emptyList(), true, false, false, "", "", "", "", 0.0, 0.0, "", systems)
    }

    private fun valid(country: Country, type: PaymentType, card: String = "", iban: String = "", sortCode: String = "",
                      account: String = "", phone: String = "", amount: String = "", bank: PhoneTransferBank? = null) =
        validator.isPaymentDataValid(country, type, card, null, iban, sortCode, account, phone,
            country.currencies.first(), amount, bank)

    @Test
    fun phoneTransferNeedsTheFullNumberAmountAndBank() {
        val uzb = country("UZB", PaymentType.PHONE)
        val bank = PhoneTransferBank("1", "Bank", "Bank", false, "")
        assertTrue(valid(uzb, PaymentType.PHONE, phone = "998901234567", amount = "100", bank = bank))
        assertFalse(valid(uzb, PaymentType.PHONE, phone = "99890123456", amount = "100", bank = bank))
        assertFalse(valid(uzb, PaymentType.PHONE, phone = "998901234567", amount = "100"))
    }

    @Test
    fun accountTransfersNeedTheirBankDetails() {
        assertFalse(valid(country("DEU", PaymentType.SEPA), PaymentType.SEPA))
        assertTrue(valid(country("DEU", PaymentType.SEPA), PaymentType.SEPA, iban = "DE89370400440532013000"))
        val gbr = country("GBR", PaymentType.BANK_DEPOSIT)
        assertTrue(valid(gbr, PaymentType.BANK_DEPOSIT, sortCode = "40-47-84", account = "70872490"))
        assertFalse(valid(gbr, PaymentType.BANK_DEPOSIT, sortCode = "40-47-8", account = "70872490"))
    }

    @Test
    fun cardNumberCountsOnlyWhereTheCountryTakesThatCard() {
        assertTrue(valid(country("UZB", PaymentType.VISA), PaymentType.VISA, card = "4111111111111111"))
        assertFalse(valid(country("UZB", PaymentType.MIR), PaymentType.VISA, card = "4111111111111111"))
        assertFalse(valid(country("UZB", PaymentType.VISA), PaymentType.VISA))
    }
}
