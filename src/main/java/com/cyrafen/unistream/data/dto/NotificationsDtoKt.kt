/*
 * Maps notification DTOs into domain Notification models and a Notifications page, marking each
 * item new unless its id appears in the viewed-id list.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Notification
import com.cyrafen.unistream.domen.model.Notifications

fun NotificationDto?.toNotification(): Notification {
    return Notification(
        id = this?.id.orEmpty(),
        title = this?.title.orEmpty(),
        text = this?.text.orEmpty(),
        url = this?.url.orEmpty(),
        image = this?.image.orEmpty(),
        operationId = this?.data?.operationId.orEmpty(),
        isNew = true
    )
}

fun NotificationsDto?.toNotifications(viewedNotificationIds: List<String>): Notifications {
    // The raw DTO id is checked, not the emptied one, so a null id is never found in the list and
    // the item stays new; id "a" with "a" viewed gives isNew false.
    val notifications = this?.notifications?.map {
        it.toNotification().copy(isNew = !viewedNotificationIds.contains(it.id))
    } ?: emptyList()
    return Notifications(
        notifications = notifications,
        pagination = this?.pagination.toPagination()
    )
}
