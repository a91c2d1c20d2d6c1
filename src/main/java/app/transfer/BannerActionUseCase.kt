/*
 * Turns a banner's action into a navigation destination, loading a country or the mobile-country
 * list from AppApi when the destination needs it. Each request is wrapped in onShowProgress(true)
 * and onShowProgress(false), so that callback must be set before any suspend method here runs.
 */
package app.transfer

import androidx.navigation.NavDirections
import app.core.support.RequestState
import app.main2.ActionMainToMobile
import app.main2.ActionMainToTransfer
import app.main2.ActionMainToTransferCountry
import app.payments.AppApi
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.domen.model.MobileData
import com.cyrafen.unistream.domen.model.TransferData
import app.analytics.Logger

class BannerActionUseCase(
    private val mainRepository: AppApi,
    val analytics: Logger
){
    /**
     * Callbacks set before a banner action is handled.
     */
    lateinit var onShowProgress: (Boolean) -> Unit

    lateinit var onNavigate: (NavDirections?) -> Unit

    suspend fun handleActionTransfer(banner: Banner): NavDirections {
        val code = banner.actionCountryId
        val paymentType = banner.actionPaymentType

        val country = getCountry(code)
        // Prefers the payment system whose code equals the banner's payment type and otherwise
        // falls back to the first one. For example, type "X" against systems "A" and "B" gives
        // "A". It is null when the country or its list is missing or the list is empty.
        val withdraw = country?.paymentSystems?.let { paymentSystems ->
            paymentSystems.firstOrNull { it.code == paymentType } ?: paymentSystems.firstOrNull()
        }

        val data = TransferData()
        // With a known country, the transfer screen opens prefilled. Without one, the country
        // picker opens with empty data.
        return if (country != null) {
            data.recipientCountry = country
            data.withdrawType = withdraw?.code
            ActionMainToTransfer(data)
        } else {
            ActionMainToTransferCountry(data)
        }
    }

    suspend fun handleActonCellPhone(): NavDirections {
        val countries = getCellPhoneCountries()
        return ActionMainToMobile(MobileData().also { it.countries = countries })
    }

    suspend fun getCellPhoneCountries(): List<MobileCountry> {
        onShowProgress(true)
        val result = mainRepository.getMobileCountries()
        onShowProgress(false)
        // A null value becomes an empty list, so the mobile screen always gets a list.
        return result.value.orEmpty()
    }

    suspend fun getCountry(countryCode: String): Country? {
        onShowProgress(true)
        val result = mainRepository.getCountryByCode(code = countryCode)
        onShowProgress(false)
        // Only a ValueWithUrl state gives a country. Any other state returns null, which sends
        // handleActionTransfer to the country picker.
        return (result as? RequestState.ValueWithUrl)?.value
    }
}
