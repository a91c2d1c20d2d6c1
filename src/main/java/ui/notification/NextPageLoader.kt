/*
 * Fetches the page after currentPage once the list reaches its last item, and skips the request
 * while pageLoading is set. A non-empty response updates currentPage and totalCount from its
 * pagination.
 */
package ui.notification

import app.base.launch
import app.core.support.onValue
import util.NumberUtils

fun NotificationListViewModel.loadNextPage(position: Int) {
    launch {
        if (currentPage >= totalCount || pageLoading) return@launch
        if (notifications.value.isNullOrEmpty()) return@launch
        if (position < (NumberUtils.orZero(notifications.value?.size) - 1)) return@launch

        pageLoading = true
        appApi().loadNotifications(currentPage + 1).onValue {
            if (it != null && !it.notifications.isNullOrEmpty()) {
                totalCount = it.pagination.totalPages
                currentPage = it.pagination.currentPage
            }
        }
        pageLoading = false
    }
}
