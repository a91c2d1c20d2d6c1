/*
 * Holds the user stream and looks up the front-side card that matches the given card.
 */
package app.card2

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.toCardsList

class CardListViewModel(val card: Card) : BaseViewModel() {

    val user: LiveData<User?> = appApi().userFlow
    val frontCard: Card?

    init {
        // This is a one-time snapshot that is null when the accounts are not loaded yet or no
        // front card matches.
        frontCard = sbpApi().bankAccountsLiveData.value?.toCardsList()
            ?.filter { it.isCardFront }
            ?.firstOrNull { it.id == card.id }
    }

}
