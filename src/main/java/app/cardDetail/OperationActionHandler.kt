/*
 * Opens the operation details screen for the tapped operation through the fragment's navigation.
 * The index argument is not used.
 */
package app.cardDetail

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment

internal class OperationActionHandler(
    private val fragment: CardDetailFragment
) : (Operation, Int) -> Unit {
    override fun invoke(data: Operation, index: Int) {
        fragment.navigateTo(
            ActionCardDetailToOperationDetails(data)
        )
    }
}
