package ui.cardhistory

import com.cyrafen.unistream.domen.model.UnistreamCardOperation
import com.cyrafen.unistream.domen.model.UnistreamCardOperationDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The card history lists operations newest first. */
class CardHistoryOrderTest {

    private fun operation(number: String, time: Long) = UnistreamCardOperation(
        Date(time), number, Date(time), UnistreamCardOperationDirection.values().first(), "RUB", "done", 0.0, 10.0, "card_payout"
    )

    @Test
    fun newestFirst() {
        val sorted = listOf(operation("a", 1_000), operation("c", 3_000), operation("b", 2_000))
            .sortedWith(CardHistoryViewModel.OperationDateComparator())
        assertEquals(listOf("c", "b", "a"), sorted.map { it.operationNumber })
    }
}
