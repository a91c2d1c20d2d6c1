/*
 * Loads push details for pushId with the loading indicator shown, and posts a non-null result to
 * _pushDetails.
 */
package ui.notification

import app.base.launch
import app.core.support.onValue

fun NotificationListViewModel.getPushDetails(pushId: String) {
    launch {
        showLoading()
        sbpApi().getSbpPushDetails(pushId).onValue {
            it?.let { pushDetails ->
                _pushDetails.value = pushDetails
            }
        }
        hideLoading()
    }
}
