/*
 * Copies each Boolean it receives into the fragment view model's mutableLoading value.
 */
package app.cardDetail

import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment

class LoadingStateHandler(
    private val fragment: CardDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        fragment.viewModel.mutableLoading.value = data
    }
}
