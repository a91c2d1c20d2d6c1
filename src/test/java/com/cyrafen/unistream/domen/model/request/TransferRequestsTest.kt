package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.Sender
import com.cyrafen.unistream.domen.model.TransferData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card-selection step's request builders: which transfer value lands in which request field. */
class TransferRequestsTest {

    private fun transfer(type: PaymentType) = TransferData(
        withdrawType = type,
        card = Card.addCardButton.copy(id = "c1", withdrawAmount = 90.0, fee = 5.0, acceptedAmount = 100.0, pos = Pos("p1", "s1")),
        sender = Sender(firstName = "Ann", lastName = "Lee", middleName = "", phone = "79001234567", countryId = "RU"),
        recipientCurrency = Currency("cur1", "USD", 1, 10, false),
        recipientFirstName = "Bob",
        recipientLastName = "Roe",
        recipientCardNumber = "4111111111111111",
        recipientCardEnprintedName = "BOB ROE",
        operationDocumentId = "doc7"
    )

    @Test
    fun cardToCardSendsAcceptedMinusFeeOnlyForTajikCards() {
        val tajik = transfer(PaymentType.TAJIKISTAN_CARD).toCardToCardReq()
        assertEquals(95.0, tajik.amount, 0.0)
        assertEquals(90.0, transfer(PaymentType.VISA).toCardToCardReq().amount, 0.0)
        assertEquals("c1", tajik.sourceCardId)
        assertEquals("cur1", tajik.recipientCurrencyId)
        assertEquals("BOB ROE", tajik.recipientCardEnprintedName)
        assertEquals("Tajikistan_card", tajik.recipientCardEmitter)
        assertEquals("s1", tajik.sectorId)
    }

    @Test
    fun sepaSendsDocumentIdOnlyForLegalEntities() {
        val legal = transfer(PaymentType.SEPA).apply { beneficiaryType = BeneficiaryType.UR_NAME }.toSepaReq()
        assertEquals("doc7", legal.operationDocumentId)
        assertEquals("", transfer(PaymentType.SEPA).apply { beneficiaryType = BeneficiaryType.FIZ_NAME }.toSepaReq().operationDocumentId)
        assertEquals("Ann", legal.sourceFirstName)
        assertEquals("RU", legal.phoneCountryId)
        assertEquals(90.0, legal.amount, 0.0)
    }
}
