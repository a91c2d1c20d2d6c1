/*
 * Renames a card by copying it with the entered name and passing that copy to appApi.blockCard in
 * the view model coroutine, with progress raised during the call. The original card stays
 * unchanged.
 */
package app.cardlist

import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment

class EditCardNameAction(private val cardListFragment: CardListFragment, private val card: Card) :
    Function1<String, Unit> {
    override fun invoke(cardName: String): Unit = with(cardListFragment.viewModel) {
        val newCard = card.copy(name = cardName)
        launch {
            progress.value = true
            appApi.blockCard(newCard)
            progress.value = false
        }
    }
}
