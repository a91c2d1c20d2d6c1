package app.directions.transfer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute

/** From the card change to the result screen, with the route it shows. */
class TransferEditCardToFlipDirections(private val route: FlipRoute) : NavDirections {
    override val actionId: Int get() = R.id.action_transfer_edit_card_to_flip
    override val arguments: Bundle get() = bundleOf("route" to route)
}
