/*
 * Loads transfer points for one country and holds them for the map screen. countryToDisplay
 * follows two sources, the countries list from domainFacade and posts to selectedCountry; each
 * handler fetches that country by id, posts it to country and calls getPoints. getPoints waits
 * briefly, builds query parameters from filter, and getTransferPoints puts new results before the
 * shown points, narrowed by openNowOnly and fullWeekOnly. A new getPoints call cancels the earlier
 * request through pointsJob.
 */
package app.map.location

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launch
import util.orFalse
import util.orZero
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.TransferPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job

class PointsMapViewModel : BaseViewModel() {

    val countries = domainFacade.countriesFlow
    val filter = domainFacade.filterLiveData

    val selectedCountry = MutableLiveData<Country>()
    val countryToDisplay = MediatorLiveData<Country>().apply {
        addSource(domainFacade.countriesFlow, CountriesLoadedHandler(this, this@PointsMapViewModel))
        addSource(selectedCountry, CountrySelectedHandler(this, this@PointsMapViewModel))
    }
    private val mutableCountry = MutableLiveEvent<Country>()
    val country = mutableCountry

    private val mutablePoints = MutableLiveData<List<TransferPoint>>()
    val points = mutablePoints

    /**
     * Kept so each getPoints call can cancel the request that is still waiting or running.
     */
    private var pointsJob: Job? = null

    /**
     * Coordinates read by SendGeoLocationJob, which treats 0.0 in either as unset.
     */
    @JvmField
    var latitude = 0.0
    @JvmField
    var longitude = 0.0
    /**
     * openNowOnly keeps points whose openNow is true; fullWeekOnly keeps points with at least
     * seven workingHours entries.
     */
    var openNowOnly = false
    var fullWeekOnly = false

    fun getPoints(pointId: String?) {
        // Cancel the pending request and wait briefly before starting a new one
        pointsJob?.cancel()
        // Calls made within 500 ms collapse into one request, since each new call cancels the job
        // still sleeping here.
        pointsJob = launch {
            delay(500)
            val defaultCountry = country.value
            // With pointId null the first argument is the country's coordinates, e.g. latitude
            // 55.75 and longitude 37.62 give "55.75,37.62"; an empty or null operations list sends
            // null.
            getTransferPoints(
                pointId ?: "${defaultCountry?.latitude.orZero()},${defaultCountry?.longitude.orZero()}",
                requestRadius,
                requestAmount,
                filter.value?.term,
                if (filter.value?.unistreamOnly == true) requestAgencyId else null,
                filter.value?.operations
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(",", transform = OperationTypeMapper),
                arrayListOf<String>().apply {
                    // Currencies are added in rub, usd, eur order and only when non-empty, so rub
                    // "RUB" with eur "EUR" yields "RUB,EUR"; none gives null.
                    if (filter.value?.rub?.isNotEmpty() == true) {
                        add(filter.value?.rub.orEmpty())
                    }
                    if (filter.value?.usd?.isNotEmpty() == true) {
                        add(filter.value?.usd.orEmpty())
                    }
                    if (filter.value?.eur?.isNotEmpty() == true) {
                        add(filter.value?.eur.orEmpty())
                    }
                }.takeIf { it.isNotEmpty() }?.joinToString(",")
            )
        }
    }

    private suspend fun getTransferPoints(
        pointId: String,
        searchRadius: Int,
        searchAmount: Int,
        term: String?,
        agency: Int?,
        operation: String?,
        currencyOperation: String?
    ) {
        // No request is made without a displayed country or when its code3Letter is null.
        val selectedCountry = countryToDisplay.value ?: return
        val request = domainFacade.createOrder(
            pointId,
            searchRadius,
            searchAmount,
            selectedCountry.code3Letter ?: return,
            term,
            agency,
            operation,
            currencyOperation
        )
        // Points change only for a ValueWithUrl with a non-null value and at least one item; any
        // other state leaves the list as is.
        if (request is RequestState.ValueWithUrl<*>) {
            request.value?.let { points ->
                if (points.items.isNotEmpty()) {
                    // New items come first, then the shown points; plus keeps duplicates, so 2 new
                    // and 3 shown give 5 entries.
                    val resultList = points.items
                        .let { list ->
                            list.plus(this@PointsMapViewModel.points.value.orEmpty())
                        }.toList()
                    // With 3 shown and 2 new, 5 differs from 3, so isInitLoad is false.
                    val isInitLoad =
                        this@PointsMapViewModel.points.value.orEmpty().size == resultList.size
                    // The extra filters only apply when the merged list changed in size
                    this@PointsMapViewModel.points.postValue(
                        resultList.filter {
                            // With both flags set the first branch demands both conditions; a null
                            // openNow counts as false.
                            when {
                                isInitLoad.not() && fullWeekOnly && openNowOnly -> {
                                    it.workingSchedule.workingHours.size >= 7 && it.workingSchedule.openNow.orFalse()
                                }
                                isInitLoad.not() && openNowOnly -> {
                                    it.workingSchedule.openNow.orFalse()
                                }
                                isInitLoad.not() && fullWeekOnly -> {
                                    it.workingSchedule.workingHours.size >= 7
                                }
                                else -> true
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs when countriesFlow emits: picks the country whose id equals domainFacade.accessToken,
     * null if none matches, then fetches it by id and on a non-null ValueWithUrl clears errors,
     * posts it to country and requests points.
     */
    private class CountriesLoadedHandler(
        private val countryToDisplay: MediatorLiveData<Country>,
        private val viewModel: PointsMapViewModel
    ) : (List<Country>) -> Unit {

        override fun invoke(countriesList: List<Country>) {
            countryToDisplay.value = countriesList.find { it.id == viewModel.domainFacade.accessToken }
            val selectId = countryToDisplay.value?.id
            if (selectId != null) {
                viewModel.launch {
                    val result = viewModel.domainFacade.getCountryByCode(selectId)
                    if (result is RequestState.ValueWithUrl<*>) {
                        result.value?.let {
                            viewModel.domainFacade.clearErrors()
                            viewModel.mutableCountry.postValue(it)
                            viewModel.getPoints(null)
                        }
                    }
                }
            }
        }

    }

    /**
     * Follows the CountriesLoadedHandler fetch path but empties points first; a null country
     * clears the display and the list without fetching.
     */
    private class CountrySelectedHandler(
        private val countryToDisplay: MediatorLiveData<Country>,
        private val viewModel: PointsMapViewModel
    ) : (Country?) -> Unit {

        override fun invoke(selectedCountry: Country?) {
            countryToDisplay.value = selectedCountry
            // Another country starts a fresh list: the last country's points go.
            viewModel.points.value = emptyList()
            val selectId = countryToDisplay.value?.id
            if (selectId != null) {
                viewModel.launch {
                    val result = viewModel.domainFacade.getCountryByCode(selectId)
                    if (result is RequestState.ValueWithUrl<*>) {
                        result.value?.let {
                            viewModel.domainFacade.clearErrors()
                            viewModel.mutableCountry.postValue(it)
                            viewModel.getPoints(null)
                        }
                    }
                }
            }
        }

    }

    /**
     * requestRadius and requestAmount go to every request; requestAgencyId is sent only when
     * unistreamOnly is true.
     */
    companion object {
        private const val requestAgencyId = 11153
        private const val requestRadius = 10000
        private const val requestAmount = 200
    }

}
