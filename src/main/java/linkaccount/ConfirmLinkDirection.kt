package linkaccount

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R

/** From the unlinked account to its result screen, which names the link's [brandName]. */
class ConfirmLinkDirection(private val brandName: String) : NavDirections {
    override val actionId = R.id.action_link_account_detail_to_link_account_disable
    override val arguments get() = bundleOf("brandName" to brandName)
}
