/*
 * Handles toolbar menu clicks on the sign-up screen. The language item opens a bottom sheet of
 * locales, and the chosen locale goes to a LocaleSelectedAction built for the same fragment.
 */
package app.signup2

import android.view.MenuItem
import app.ui.clicks.LocalesBottomSheetDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.auth.sign_up.SignUpFragment

class LanguageMenuAction(val fragment: SignUpFragment) : (MenuItem) -> Boolean {
    override operator fun invoke(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_item_language -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val onSelected = LocaleSelectedAction(fragment)
                fragmentManager?.let {
                    LocalesBottomSheetDialog().apply { onLocaleSelected = onSelected }
                        .show(it,  LocalesBottomSheetDialog::class.java.name)
                }
                // Returning true marks the click as consumed; any other item returns false so
                // other handlers can still process it.
                true
            }
            else -> false
        }
    }
}
