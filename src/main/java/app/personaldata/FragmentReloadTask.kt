/*
 * A no-argument callback for date changes that refreshes the fragment's save-button state.
 */
package app.personaldata

import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment

class FragmentReloadTask(private val fragment: PersonalDataFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateSaveButtonState()
    }
}
