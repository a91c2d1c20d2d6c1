/*
 * Holds notification paging state for a screen backed by the shared notificationsLiveData from
 * appApi. On creation it loads currentPage with the loading indicator shown, setting pageLoading
 * around the call as loadNextPage does. It then calls getPushDetails when pushId is non-empty.
 * Clearing the view model resets appApi's filter cache.
 */
package ui.notification

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.launch
import app.core.support.MutableLiveEvent
import app.core.support.onValue
import com.cyrafen.unistream.domen.model.Notification
import com.cyrafen.unistream.domen.model.SbpPushDetails

class NotificationListViewModel(
    val pushId: String
) : BaseViewModel() {

    var pageLoading: Boolean = false

    val notifications: LiveData<List<Notification>> = appApi().notificationsLiveData
    val _pushDetails = MutableLiveEvent<SbpPushDetails?>()
    val pushDetailsLiveData: MutableLiveEvent<SbpPushDetails?> = _pushDetails

    /**
     * Both start at 1, so loadNextPage does nothing until a response reports more pages.
     */
    var currentPage: Int = 1
    var totalCount: Int = 1

    override fun onCleared() {
        appApi().resetFiltersCache()
        super.onCleared()
    }

    init {
        launch {
            if (!pageLoading) {
                pageLoading = true
                showLoading()
                appApi().loadNotifications(currentPage).onValue {
                    if (it != null && !it.notifications.isNullOrEmpty())
                    {
                        totalCount = it.pagination.totalPages
                        currentPage = it.pagination.currentPage
                    }
                }
                hideLoading()
                pageLoading = false
            }
            if (pushId.isNotEmpty()) {
                getPushDetails(pushId)
            }
        }
    }
}
