/*
 * Requests one page of notification messages, passing page and pageSize unchanged to
 * repository.api, and returns the Response without checking its status.
 */
package app.repository.impl

import retrofit2.Response
import com.cyrafen.unistream.data.dto.NotificationsDto

class GetNotificationsContinuation(
    private val repository: MainRepositoryImpl,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun invoke(): Response<NotificationsDto> {
        val notificationMessages = repository.api.getNotificationMessages(page, pageSize)
        return notificationMessages
    }
}
