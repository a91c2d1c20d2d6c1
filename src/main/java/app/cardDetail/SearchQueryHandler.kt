/*
 * Passes the received string to the view model's editCard, which runs inside the view model's
 * launch helper.
 */
package app.cardDetail

import app.base.launch
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment

internal class SearchQueryHandler(
    private val fragment: CardDetailFragment
) : (String) -> Unit {
    override fun invoke(data: String) {
        val viewModel = fragment.viewModel
        viewModel.launch(viewModel) {
            viewModel.editCard(data)
        }
    }
}
