package app.transfer

import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.PaymentType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** When the transfer recipient screen may continue, per payment and beneficiary type. */
class BeneficiaryFormReadyTest {

    private fun ready(type: PaymentType, beneficiary: BeneficiaryType? = null, names: Boolean = true,
                      phone: Boolean = true, company: Boolean = false, invoice: Boolean = false) =
        BeneficiaryDataValidator().isFormReady(type, beneficiary, names, names, true, true, phone, company, invoice)

    @Test
    fun sepaCompanyNeedsItsNameAndAnAttachedInvoice() {
        assertTrue(ready(PaymentType.SEPA, BeneficiaryType.UR_NAME, names = false, company = true, invoice = true))
        assertFalse(ready(PaymentType.SEPA, BeneficiaryType.UR_NAME, company = true, invoice = false))
        assertFalse(ready(PaymentType.SEPA, null, company = true, invoice = true))
    }

    @Test
    fun cardRecipientNeedsNamesAndPhone() {
        assertTrue(ready(PaymentType.CARD))
        assertFalse(ready(PaymentType.CARD, phone = false))
        assertFalse(ready(PaymentType.CARD, names = false))
        assertTrue(ready(PaymentType.BANK_DEPOSIT, phone = false))
    }
}
