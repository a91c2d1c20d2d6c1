/*
 * Handles menu clicks for MainFragment. The notification item navigates to the notification list
 * with an empty string and returns true; every other item returns false.
 */
package app.main2

import android.view.MenuItem
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.main.MainFragment

class MainMenuItemClickListener(private val fragment: MainFragment): (MenuItem) -> Boolean {
    override fun invoke(it: MenuItem): Boolean {
        if (it.itemId == R.id.menu_item_notification) {
            fragment.navigateTo(ActionMainToNotificationList(""))
            return true
        }
        return false
    }
}
