package sbpsettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R

/** SBP settings -> the default-bank screen. */
class ActionSbpSettingsToUnistreamAsDefault : NavDirections by ActionOnlyNavDirections(R.id.action_sbp_settings_to_sbp_default_bank)

/** SBP settings -> the linked accounts. */
class ActionSbpSettingsToLinkedAccounts : NavDirections by ActionOnlyNavDirections(R.id.action_sbp_settings_to_link_account_settings)
