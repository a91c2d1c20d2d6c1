/*
 * View model exposing a one-shot confirmation event, which initConfirm fires after a successful
 * sync.
 */
package app.ui.actions

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent

class ConfirmVirtualCardViewModel : BaseViewModel() {

    private val _confirmEvent = MutableLiveEvent<Unit>()
    val confirmEvent: MutableLiveEvent<Unit> = _confirmEvent
}
