/*
 * Shows an error alert for a failed repeat. The alert is launched on the main dispatcher in the
 * fragment's lifecycle scope. The message is the throwable's message, localized through the
 * context, and a null message becomes an empty string first.
 */
package app.cardDetail

import androidx.lifecycle.lifecycleScope
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import app.ext.localizeError
import app.ext.showAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepeatFailureHandler(
    private val fragment: CardDetailFragment
) : (Throwable) -> Unit {
    override fun invoke(data: Throwable) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            showAlertDialog(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.title_error),
                message = fragment.requireContext().localizeError(data.message.orEmpty()),
                positiveRes = R.string.button_ok
            )
        }
    }
}
