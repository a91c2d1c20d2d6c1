/*
 * Handles menu clicks for the profile screen. The logout item clears user data through the
 * fragment's view model and reports the click as handled.
 */
package app.profile

import android.view.MenuItem
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment

class LogoutMenuListener(private val fragment: ProfileFragment) : (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_logout -> {
                fragment.viewModel.primaryErrorSource.clearUserData()
                true
            }

            else -> false
        }
    }
}
