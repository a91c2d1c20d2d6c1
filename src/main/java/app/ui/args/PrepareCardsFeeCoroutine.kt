/*
 * Gives each card a point-of-sale record and its first fee entry, then publishes the updated cards
 * to cardsSource. One async task is started per card inside a coroutineScope, and all of them are
 * awaited, keeping the input order. mutableLoading is true for the whole run.
 */
package app.ui.args

import app.base.async
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.FeeWrapper
import api.PosRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun MobileCardSelectionViewModel.prepareCardsFee(items: List<Card>) {
    // all() is true for an empty list, so an empty list also returns here, as does a list of only
    // add-card buttons; cardsSource and mutableLoading stay unchanged.
    if (items.all { it.isAddCardButton }) {
        return
    }
    mutableLoading.value = true
    cardsSource.value = coroutineScope {
        items.map {
            async(this) {
                // Only the first six digits of the number are sent, and not for card-front entries
                val bin = if (!it.isCardFront && it.number.length >= 6) it.number.substring(0..5) else null
                val pos = api.getPos(PosRequestType.V2, bin = bin, category = "cell_phones").value
                it.pos = pos
                val feeResult = withContext(Dispatchers.Default) { getFee(pos) }
                // The fee data is null when getFee returns null, the value is not a FeeWrapper
                // with fees, or its fee list is empty.
                it.setFeeData((feeResult?.value as FeeWrapper?)?.fees?.firstOrNull())
                it
            }
        }
    }.awaitAll()
    mutableLoading.value = false
}
