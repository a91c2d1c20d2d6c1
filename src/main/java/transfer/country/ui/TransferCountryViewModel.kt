/*
 * Derives the country screen's list from the API countries flow according to the transfer's
 * withdraw type, and loads a single country by id into a one-shot event.
 */
package transfer.country.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData

public class TransferCountryViewModel(public val transferData: TransferData) : BaseViewModel() {
  private val countriesMutable: MutableLiveEvent<Country> = MutableLiveEvent()

  public val countries: MutableLiveEvent<Country> = countriesMutable

  /**
   * Read once at construction, so it falls back to empty when no user is present then.
   */
  public val userEmail: String = api.userFlow.value?.email ?: ""

  public val locale: String = api.locale

  public val filteredCountries: LiveData<ArrayList<Country>> =
      api.countriesFlow.map { countries ->
    val filtered = ArrayList<Country>()
    // Non-phone transfers list favourites, then every country by title; for favourites A, B among
    // C, A, B this gives A, B(flagged), A, B, C.
    if (transferData.withdrawType != PaymentType.PHONE) {
      val last = countries.filter { country -> country.isFavourite }.toMutableList()
      // A flagged copy of the last favourite takes the last slot, ending the block.
      if (last.isNotEmpty()) {
        val item = last.last().copy(lastFavorite = true)
        last.removeAt(last.lastIndex)
        last.add(item)
      }
      filtered.addAll(last)
      filtered.addAll(countries.sortedWith(CountryTitleComparator()))
    } else {
      // Phone transfers keep only countries offering the phone payment code, in source order, with
      // no favourites block.
      filtered.addAll(countries.filter { country -> country.paymentSystems.any { it.code ==
          PaymentType.PHONE } })
    }

    filtered
  }

  public fun getCountry(countryId: String) {
    launch {
      // The loading flag is cleared before the response is checked, whatever its state.
      mutableLoading.value = true
      val response = api.getCountryByCode(countryId)
      mutableLoading.value = false
      // Only a ValueWithUrl response with a non-null value publishes a country; other outcomes
      // leave the event unchanged.
      if (response is RequestState.ValueWithUrl) {
        val country = response.value
        if (country != null) {
          countriesMutable.value = country
        }
      }
    }
  }
}
