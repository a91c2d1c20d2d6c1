/*
 * Handles toolbar menu clicks for the card list. The plus item navigates to the add-card
 * destination and returns true as consumed, and any other item returns false so other handlers can
 * process it.
 */
package app.cardlist

import android.view.MenuItem
import androidx.navigation.ActionOnlyNavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment

class MenuPlusClickListener(private val cardListFragment: CardListFragment) :
    Function1<MenuItem, Boolean> {
    override fun invoke(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.menu_item_plus) {
            cardListFragment.navigateTo(ActionOnlyNavDirections(R.id.action_card_list_to_add_card))
            true
        } else {
            false
        }
    }
}
