/*
 * Turns notifications on, then saves the document fields through sbpApi while mutableLoading is
 * true. It publishes the outcome on isLoading.
 */
package app.navigation.identification

import app.core.support.RequestState
import java.util.HashMap

internal class ConfirmDeviceDocumentsCoroutine(
    private val viewModel: IdentificationViewModel,
    private val documentFields: HashMap<String, String>
) {

    suspend fun run() {
        viewModel.api.setNotificationsEnabled(true)
        viewModel.mutableLoading.setValue(true)

        val result = viewModel.sbpApi.saveSbpSettings(documentFields)

        viewModel.mutableLoading.setValue(false)
        // isLoading is the event that identificationResult returns, so true means the save came
        // back as ValueWithUrl; any other state posts false.
        viewModel.isLoading.setValue(result is RequestState.ValueWithUrl)
    }
}
