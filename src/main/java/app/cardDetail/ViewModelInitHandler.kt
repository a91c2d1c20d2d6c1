/*
 * When called, runs the view model's deleteCard through the launch helper, with the view model
 * passed as its argument.
 */
package app.cardDetail

import app.base.launch
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment

internal class ViewModelInitHandler(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launch(viewModel) {
            viewModel.deleteCard()
        }
    }
}
