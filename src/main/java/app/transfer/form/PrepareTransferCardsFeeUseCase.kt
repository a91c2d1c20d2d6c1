package app.transfer.form

import com.cyrafen.unistream.domen.model.getPaymentTypes
import kotlinx.coroutines.CoroutineScope

/**
 * Prepares the form for a country known only by [countryId]: loads its full data, offers its
 * payment types afresh and loads its phone-transfer banks.
 */
class PrepareTransferCardsFeeUseCase(private val viewModel: TransferViewModel, private val countryId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadCountryById(viewModel, countryId)(scope)
        val country = viewModel.recipientCountry.value ?: return
        viewModel.paymentTypes.value = country.currencies.getPaymentTypes(viewModel.transferData.card)
        LoadRecipientCountry(country, viewModel)(scope)
    }
}
