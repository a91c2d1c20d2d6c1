/*
 * Switches a card's state through one of two appApi calls chosen by card.isLocked, raises the
 * loading flag around the call, and posts mutableCompleted only when a ValueWithUrl carries a
 * non-null value.
 */
package app.cardlock

import app.core.support.RequestState

class SwitchCardLockingJob(
    private val viewModel: LockCardViewModel
) {

    suspend fun switchCardLocking() {
        viewModel.mutableLoading.postValue(true)
        val requestState =
            if (!viewModel.card.isLocked)
                viewModel.appApi.getCardStatus(viewModel.card.id)
            else
                viewModel.appApi.checkCardStatus(viewModel.card.id)
        viewModel.mutableLoading.postValue(false)
        if (requestState is RequestState.ValueWithUrl<*>) {
            requestState.value?.let {
                viewModel.mutableCompleted.postValue(Unit)
            }
        }
    }

}
