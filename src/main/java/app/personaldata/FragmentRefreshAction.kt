/*
 * A no-argument callback that refreshes the fragment's save-button state each time it runs.
 */
package app.personaldata

import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment

class FragmentRefreshAction(private val fragment: PersonalDataFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateSaveButtonState()
    }
}
