/*
 * Handles toolbar menu clicks on the card detail screen. The additional-menu item opens a popup
 * attached to that item's own view in the activity. The popup offers a cancel action and a details
 * action.
 */
package app.cardDetail

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment

internal class MoreMenuClickHandler(
    private val fragment: CardDetailFragment
) : (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_additional -> {
                // Throws NullPointerException when the anchor view is missing
                val menuAnchor: View = fragment.requireActivity().findViewById<View>(R.id.menu_item_additional)!!
                val context = fragment.requireContext()
                val popupMenu = PopupMenu(context, menuAnchor)
                popupMenu.menuInflater.inflate(R.menu.menu_popup_card_detail, popupMenu.menu)
                // Cancel acts by clicking the screen's cancel button. Details calls showDetail.
                // Every popup click is reported as handled.
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.menu_item_cancel -> {
                            fragment.binding.btnCancel.performClick()
                        }
                        R.id.menu_item_details -> {
                            fragment.viewModel.showDetail()
                        }
                    }
                    true
                }
                popupMenu.show()
            }
        }
        // Returns false for every item, including the one that opened the popup.
        return false
    }
}
