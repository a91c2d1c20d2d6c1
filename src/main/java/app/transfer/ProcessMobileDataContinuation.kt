/*
 * Builds the navigation target for repeating a mobile top-up from the operation and source
 * fragment stored on RepeatTransferUseCase. invoke loads the mobile countries. When it gets a
 * value, it matches the operation's country and operator, and if both are still offered it goes
 * straight to card selection for the originating screen. When either no longer matches, it falls
 * back to buildMobileAction with whatever data was found. When the request fails, it reports
 * initError unless the description marks technical work.
 */
package app.transfer

import android.util.Log
import androidx.navigation.NavDirections
import app.cardDetail.ActionCardDetailToMobileCardSelection
import app.core.support.RequestState
import app.history.navigation.ActionHistoryToMobileCardSelection
import app.navigation.operations.ActionOperationDetailsToMobileCardSelection
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment

class ProcessMobileDataContinuation(
    private val useCase: RepeatTransferUseCase
) {
    suspend operator fun invoke(): NavDirections? {
        val result = useCase.mainRepository.getMobileCountries()
        // Only a ValueWithUrl result counts as success; any other RequestState goes to the failure
        // branch.
        if (result is RequestState.ValueWithUrl<*>) {
            return result.value?.let { fromCountries(it) } ?: run {
                Log.d("RepeatTransferUseCase", "No mobile countries")
                // useCase.navigation is the default target set by RepeatTransferInvokeContinuation
                // before this continuation runs.
                useCase.navigation
            }
        } else {
            Log.d("RepeatTransferUseCase", "Mobile countries not received")
            // A technical-work result returns null without calling onFailure, so no error is
            // reported for it.
            if (result.description != "Errors::TechnicalWork") useCase.onFailure(useCase.initError)
            return null
        }
    }

    private fun fromCountries(countries: List<MobileCountry>): NavDirections? {
        val operation = useCase.operation

        return countries.find { it.id == operation.phoneCountryId }?.let { country ->
            country.mobileOperators.find { it.id == operation.mobileOperator.id }?.run {
                val data = operation.toMobileData(countries, country, this)
                when (useCase.sourceFragment) {
                    HistoryFragment::class.java -> ActionHistoryToMobileCardSelection(data)
                    OperationDetailsFragment::class.java -> ActionOperationDetailsToMobileCardSelection(data)
                    CardDetailFragment::class.java -> ActionCardDetailToMobileCardSelection(data)
                    else -> {
                        Log.d("RepeatTransferUseCase", "Invalid source fragment")
                        // This null also triggers the ?: fallback below, so an unknown source
                        // fragment ends in buildMobileAction with the country only.
                        null
                    }
                }
            } ?: run {
                Log.d("RepeatTransferUseCase", "Mobile operator is not actual")
                useCase.buildMobileAction(operation.toMobileData(countries, country))
            }
        } ?: run {
            Log.d("RepeatTransferUseCase", "Mobile country is not actual")
            useCase.buildMobileAction(operation.toMobileData(countries))
        }
    }
}
