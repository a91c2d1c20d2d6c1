/*
 * Shows loading around a sync call and fires confirmEvent only when the sync returns ValueWithUrl;
 * every other result is ignored.
 */
package app.ui.actions

import app.core.support.RequestState

suspend   fun ConfirmVirtualCardViewModel.initConfirm() {
    mutableLoading.value = true
    val result = primaryErrorSource.syncData()
    mutableLoading.value = false
    when(result){
        is RequestState.ValueWithUrl -> {
            confirmEvent.value = Unit
        }
        else -> {}
    }
}
