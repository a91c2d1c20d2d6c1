/*
 * Checks the document fields through sbpApi while mutableLoading is true. Only a ValueWithUrl
 * result goes on to ShowConfirmDocumentsResultCoroutine, which receives the result's Boolean.
 */
package app.navigation.identification

import app.base.launch
import app.core.support.RequestState
import java.util.HashMap

internal class ConfirmDocumentsCoroutine(
    private val viewModel: IdentificationViewModel,
    private val documentFields: HashMap<String, String>
) {

    suspend fun run() {
        viewModel.mutableLoading.setValue(true)

        val result = viewModel.sbpApi.checkSbpPayment(documentFields)

        viewModel.mutableLoading.setValue(false)
        // Any other state ends here with loading off and no result posted, so observers of
        // isLoading see nothing.
        if (result is RequestState.ValueWithUrl) {
            // A missing value counts as a failed confirmation
            val success = result.value ?: false
            viewModel.launch { ShowConfirmDocumentsResultCoroutine(success, viewModel).run() }
        }
    }
}
