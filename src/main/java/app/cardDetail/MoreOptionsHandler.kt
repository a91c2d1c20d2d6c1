/*
 * Runs as a (Card, Int) callback: it logs a more_options analytics event, then navigates to the
 * transfer screen with TransferData carrying the fragment view model's card.
 */
package app.cardDetail

import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment

class MoreOptionsHandler(val detailFragment: CardDetailFragment) : Function2<Card, Int, Unit> {
    override fun invoke(card: Card, index: Int) {
        detailFragment.apply {
            analytics.logEvent("more_options")
            navigateTo(ActionCardDetailToTransfer(TransferData().also {
                it.card = viewModel.card
            }))
        }
    }
}
