/*
 * Forwards a navigation request for one banner to the view model by publishing the banner and its
 * direction together as one pair.
 */
package app.main2

import androidx.navigation.NavDirections
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.presentation.screens.main.MainViewModel

class BannerNavigationCallback(private val viewModel: MainViewModel,private val banner: Banner):(NavDirections)->Unit {
    override fun invoke(direction: NavDirections) {
        viewModel.mutableBannerEvent.value = Pair(banner, direction)
    }
}
