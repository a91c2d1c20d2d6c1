package app.transfer.form

import com.cyrafen.unistream.domen.model.Country
import kotlinx.coroutines.CoroutineScope

/** Loads the banks that take phone transfers in the recipient [country]; none without a country. */
class LoadRecipientCountry(private val country: Country?, private val viewModel: TransferViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        country ?: return
        viewModel.appApi.getPhoneTransferBanks(country.id).value?.let { viewModel.phoneTransferBanks.value = it }
    }
}
