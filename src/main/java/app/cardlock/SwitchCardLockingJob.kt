package app.cardlock

import app.core.support.RequestState

class SwitchCardLockingJob(
    private val viewModel: LockCardViewModel
) {

    suspend fun switchCardLocking() {
        viewModel.mutableLoading.k(true)
        val requestState =
            if (!viewModel.card.isLocked)
                viewModel.domainFacade.getCardStatus(viewModel.card.id)
            else
                viewModel.domainFacade.fetchCardStatus(viewModel.card.id)
        viewModel.mutableLoading.k(false)
        // Completion fires only for a ValueWithUrl with a non-null value; loading is reset either
        // way.
        if (requestState is RequestState.ValueWithUrl) {
            requestState.value?.let {
                viewModel.mutableCompleted.k(Unit)
            }
        }
    }

}
