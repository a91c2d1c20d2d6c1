/*
 * Receives the selected value but ignores it, and only refreshes the fragment's save-button state.
 */
package app.personaldata

import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment

class FragmentRefreshOnInput(private val fragment: PersonalDataFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.updateSaveButtonState()
    }
}
