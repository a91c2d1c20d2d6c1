package ui.notification

import android.os.Bundle
import androidx.navigation.NavArgs

/** The notification list's argument: the id of the push that opened it, empty when none did. */
data class NotificationListFragmentArgs(val pushId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationListFragmentArgs = NotificationListFragmentArgs(bundle.getString("pushId").orEmpty())
    }
}
