package app.transfer.form

import kotlinx.coroutines.CoroutineScope

/** Loads the full data of the country [countryId] into the form's recipient country; no id, no request. */
class LoadCountryById(private val viewModel: TransferViewModel, private val countryId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        countryId ?: return
        viewModel.mutableLoading.value = true
        val country = viewModel.appApi.getCountryByCode(countryId).value
        viewModel.mutableLoading.value = false
        // A failed request keeps the country the form has.
        if (country != null) {
            viewModel.recipientCountry.value = country
            viewModel.updateFormState()
        }
    }
}
