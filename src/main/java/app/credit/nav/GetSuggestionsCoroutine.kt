/*
 * Fetches address or name suggestions for a query and publishes them on the view model's
 * suggestion event; the scope argument is unused. Any result other than ValueWithUrl returns early
 * and leaves earlier suggestions unchanged.
 */
package app.credit.nav

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.request.SuggestionsReq
import kotlinx.coroutines.CoroutineScope

internal class GetSuggestionsCoroutine(private val viewModel: CreditSenderViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit = viewModel.appApi
        .getSuggestions(
            SuggestionsReq(
                query = query
            )
        )
        .let { data ->
            if (data !is RequestState.ValueWithUrl) return
            // A null list is published as an empty list, which clears the shown suggestions.
            viewModel.mutableSuggestions.value = data.value.orEmpty()
        }
}
