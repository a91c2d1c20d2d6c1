package notification

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpPushDetails

/** From the notification list to the SBP write-off confirmation of a push, under "pushDetails". */
class PushDetailsNavigation(private val pushDetails: SbpPushDetails?) : NavDirections {
    override val actionId = R.id.action_notification_list_to_sbp_write_off_confirmation
    override val arguments get() = bundleOf("pushDetails" to pushDetails)
}
