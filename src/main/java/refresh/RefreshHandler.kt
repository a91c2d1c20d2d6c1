package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cardDetail.getData
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import kotlinx.coroutines.launch

/** Pull to refresh of the card detail screen: loads the card's operations again from page one. */
class RefreshHandler(private val fragment: CardDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.launch { viewModel.getData() }
    }
}
