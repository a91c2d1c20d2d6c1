/*
 * Navigates to the directions that a repeat returns, and does nothing when they are null. It runs
 * on the main dispatcher in the fragment's lifecycle scope, which is cancelled when the fragment
 * is destroyed.
 */
package app.cardDetail

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepeatCompleteHandler(
    private val fragment: CardDetailFragment
) : (NavDirections?) -> Unit {
    override fun invoke(data: NavDirections?) {
        data?.let { navigation ->
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.navigateTo(navigation)
            }
        }
    }
}
