/*
 * Deletes the bound card from the fragment's view model coroutine, with progress set to true
 * around the appApi.deleteCard call and back to false after it.
 */
package app.cardlist

import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment

class DeleteCardAction(private val cardListFragment: CardListFragment, private val card: Card) :
    Function0<Unit> {
    override fun invoke(): Unit = with(cardListFragment.viewModel) {
        launch {
            progress.value = true
            appApi.deleteCard(card)
            progress.value = false
        }
    }
}
