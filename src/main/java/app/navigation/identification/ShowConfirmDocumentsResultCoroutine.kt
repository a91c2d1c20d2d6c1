/*
 * Updates the retry counter, then calls api.getUser. It then posts success on isLoading and clears
 * the SBP cache only after a success, once the event is out.
 */
package app.navigation.identification

internal class ShowConfirmDocumentsResultCoroutine(
    private val success: Boolean,
    private val viewModel: IdentificationViewModel
) {

    suspend fun run() {
        if (success) {
            viewModel.sbpApi.setSbpRetryCount(0)
        } else {
            val sbpApi = viewModel.sbpApi
            // A failure adds one, so a stored count of 2 becomes 3; a success resets it to 0.
            sbpApi.setSbpRetryCount(sbpApi.getSbpRetryCount() + 1)
        }

        viewModel.api.getUser()

        viewModel.isLoading.setValue(success)
        if (success) {
            viewModel.sbpApi.clearSbpCache()
        }
    }
}
