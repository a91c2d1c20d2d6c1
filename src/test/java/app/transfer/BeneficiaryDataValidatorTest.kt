package app.transfer

import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.PaymentType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which recipient details each payment type needs. */
class BeneficiaryDataValidatorTest {

    private fun valid(type: PaymentType?, beneficiary: BeneficiaryType? = BeneficiaryType.FIZ_NAME, name: Boolean = true,
                      surname: Boolean = true, phoneCode: Boolean = true, phone: Boolean = true, address: Boolean = true,
                      inn: Boolean = true, bank: Boolean = true) =
        isBeneficiaryDataValid(type, beneficiary, name, surname, phoneCode, phone, address, inn, bank)

    @Test
    fun cardAndDepositNeedTheirOwnFields() {
        assertTrue(valid(PaymentType.CARD, address = false, inn = false, bank = false))
        assertFalse(valid(PaymentType.CARD, phoneCode = false))
        assertTrue(valid(PaymentType.BANK_DEPOSIT, phoneCode = false, phone = false))
        assertFalse(valid(PaymentType.BANK_DEPOSIT, address = false))
    }

    @Test
    fun sepaDependsOnTheBeneficiaryType() {
        assertTrue(valid(PaymentType.SEPA, BeneficiaryType.UR_NAME, name = false, surname = false, phone = false))
        assertFalse(valid(PaymentType.SEPA, BeneficiaryType.UR_NAME, bank = false))
        assertFalse(valid(PaymentType.SEPA, null))
    }
}
