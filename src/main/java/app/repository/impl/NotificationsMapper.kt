/*
 * Converts a NotificationsDto to Notifications, passing viewedNotificationIds from
 * repository.prefs into toNotifications.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.NotificationsDto
import com.cyrafen.unistream.data.dto.toNotifications
import com.cyrafen.unistream.domen.model.Notifications

class NotificationsMapper(
    private val repository: MainRepositoryImpl
) : Function1<NotificationsDto, Notifications> {
    override fun invoke(p1: NotificationsDto): Notifications {
        val dto = p1
        // Read on every invoke, so ids saved between calls are used by the next mapping.
        val translations = repository.prefs.viewedNotificationIds
        return dto.toNotifications(translations)
    }
}
