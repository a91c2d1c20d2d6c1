package app.linkaccount

import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountViewModel

/**
 * Sends the consent the link screen's check box gives, with loading shown while the call runs.
 */
class SetLinkEnabledCoroutine(
    private val viewModel: LinkAccountViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        viewModel.api.fetchUser(enabled)
        viewModel.mutableLoading.value = false
    }
}
