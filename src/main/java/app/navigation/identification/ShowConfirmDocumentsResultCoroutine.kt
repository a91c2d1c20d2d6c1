package app.navigation.identification

internal class ShowConfirmDocumentsResultCoroutine(
    private val success: Boolean,
    private val viewModel: IdentificationViewModel
) {

    /**
     * Success resets sbpRetries to 0, and each failure adds one, so 2 becomes 3.
     */
    suspend fun run() {
        if (success) {
            viewModel.sbpApi.sbpRetries = 0
        } else {
            val sbpApi = viewModel.sbpApi
            sbpApi.sbpRetries = sbpApi.sbpRetries + 1
        }

        viewModel.api.getCurrentUser()

        viewModel.isLoading.setValue(success)
        if (success) {
            viewModel.sbpApi.clearSbpCache()
        }
    }
}
