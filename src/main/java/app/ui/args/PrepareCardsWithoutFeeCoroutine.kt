/*
 * Gives each card a point-of-sale record and fills its fee fields locally, with no fee request.
 * The fee is zero, and the withdraw and accepted amounts and their currency both come from
 * mobileData. One async task runs per card and all are awaited.
 */
package app.ui.args

import app.base.async
import com.cyrafen.unistream.domen.model.Card
import api.PosRequestType
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import util.orZero as toDoubleDecimal

internal suspend fun MobileCardSelectionViewModel.prepareCardsWithoutFee(items: List<Card>) {
    // There is no add-card check, so an empty list still toggles loading and sets cardsSource to
    // an empty list.
    mutableLoading.value = true
    cardsSource.value = coroutineScope {
        items.map {
            async(this) {
                // Only the first six digits of the number are sent, and not for card-front entries
                val bin = if (!it.isCardFront && it.number.length >= 6) it.number.substring(0..5) else null
                it.pos = api.getPos(PosRequestType.V2, bin = bin, category = "cell_phones").value
                it.fee = 0.0
                it.withdrawAmount = mobileData.amount.toDoubleOrNull().toDoubleDecimal()
                it.feeCurrencyCode = mobileData.currencyCode
                it.acceptedAmount = mobileData.amount.toDoubleOrNull().toDoubleDecimal()
                it.acceptedAmountCurrencyCode = mobileData.currencyCode
                it
            }
        }
    }.awaitAll()
    mutableLoading.value = false
}
