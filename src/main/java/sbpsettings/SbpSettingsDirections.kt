package sbpsettings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import java.io.Serializable

/** SBP settings -> the default-bank screen. */
class ActionSbpSettingsToUnistreamAsDefault : NavDirections by ActionOnlyNavDirections(R.id.action_sbp_settings_to_sbp_default_bank)

/** SBP settings -> the linked accounts. */
class ActionSbpSettingsToLinkedAccounts : NavDirections by ActionOnlyNavDirections(R.id.action_sbp_settings_to_link_account_settings)

/** The SBP on/off state the block screen is to set. */
data class UnistreamAsDefaultArgs(val isEnabled: Boolean) : Serializable

/** SBP settings -> the block screen, with the switch state it is to set. */
class ActionSbpSettingsToBlock(private val data: UnistreamAsDefaultArgs) : NavDirections {
    override val actionId: Int get() = R.id.action_sbp_settings_to_block
    override val arguments: Bundle get() = bundleOf("data" to data)
}
