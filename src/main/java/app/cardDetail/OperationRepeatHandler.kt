/*
 * Starts a repeat of the chosen operation through the view model's repeat use case. It passes the
 * fragment class, the view model's scope and three callbacks tied to the fragment: one sets the
 * loading flag, one navigates on completion and one shows an error alert.
 */
package app.cardDetail

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import androidx.lifecycle.viewModelScope

internal class OperationRepeatHandler(
    private val fragment: CardDetailFragment
) : (Operation) -> Unit {
    override fun invoke(data: Operation) {
        val viewModel = fragment.viewModel
        val method = viewModel.viewModelScope
        val loadingStateHandler = LoadingStateHandler(fragment)
        val repeatCompleteHandler = RepeatCompleteHandler(fragment)
        val repeatFailureHandler = RepeatFailureHandler(fragment)
        
        fragment.viewModel.repeatTransferUseCase.repeat(
            data,
            CardDetailFragment::class.java,
            method,
            loadingStateHandler,
            repeatCompleteHandler,
            repeatFailureHandler
        )
    }
}
