/*
 * Applies a chosen locale to the sign-up screen. It sets the language, then sets again the texts
 * already on screen: the next button, phone hint, phone title and toolbar title. It also swaps the
 * language menu icon for the locale's round drawable.
 */
package app.signup2

import androidx.core.content.ContextCompat
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AvailableLocale
import com.cyrafen.unistream.presentation.screens.auth.sign_up.SignUpFragment
import databinding.SignUpBinding

class LocaleSelectedAction(val fragment: SignUpFragment) : (AvailableLocale) -> Unit {
    override operator fun invoke(locale: AvailableLocale) {
        fragment.setLanguage(locale.value)
        val binding = fragment.binding<SignUpBinding>()
        binding.nextButton.setText(R.string.button_next)
        fragment.updatePhoneHint()
        binding.phoneNumberTitleView.setText(R.string.sign_up_enter_phone_number)
        binding.singUpToolbar.title = fragment.getString(R.string.profile_title)
        binding.singUpToolbar.menu.findItem(R.id.menu_item_language)?.icon =
            ContextCompat.getDrawable(fragment.requireContext(), locale.roundDrawableResId)
    }
}
