/*
 * View model for sheets that exposes a dismiss event and reads the expand-on-start flag and the
 * screen name from storage() once, at construction.
 */
package app.base

import app.core.support.MutableLiveEvent

open class BaseSheet : BaseViewModel() {
    private val dismissEvents = MutableLiveEvent<Unit>()

    val dismiss: MutableLiveEvent<Unit> = dismissEvents

    val expandOnStart = storage().isExpandOnStart()

    val screenName = storage().getScreenName()
}
