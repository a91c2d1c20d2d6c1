/*
 * Launches a coroutine on the fragment's view model that requests suggestions for the query and
 * posts the resulting list.
 */
package app.personaldata

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.request.SuggestionsReq
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment

class SuggestionRequester(private val fragment: PersonalDataFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        with(fragment.viewModel) {
            launch {
                val states = primaryErrorSource.getSuggestions(SuggestionsReq(query))
                // A null value posts an empty list. States other than ValueWithUrl keep the
                // previous suggestions.
                if (states is RequestState.ValueWithUrl<*>) {
                    mutableSuggestions.postValue(states.value as List<String>? ?: emptyList())
                }
            }
        }
    }
}
