/*
 * Filters the fragment's current country list by a search query, then updates the adapter and the
 * empty-state views to match.
 */
package transfer.country.ui

import app.ext.setVisible
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.presentation.screens.transfer.country.TransferCountryFragment

class CountrySearchHandler(private val fragment: TransferCountryFragment) : (@ParameterName("query") String) -> Unit {
  override fun invoke(query: String) {
    val list: List<Country> = when {
      // Matching ignores case, and distinctBy on id keeps one entry per country, since the source
      // list can hold a favourite twice.
      query.isNotEmpty() -> fragment.viewModel.filteredCountries.value.orEmpty().filter { country ->
        country.title.contains(
            query,
            true
        )
      }.distinctBy { item -> item.id }
      else -> fragment.viewModel.filteredCountries.value ?: emptyList()
    }
    fragment.countriesAdapter?.submitList(list)
    // The title shows only when nothing matches, and the subtitle is always hidden.
    fragment.binding.titleView.setVisible(list.isEmpty())
    fragment.binding.subtitleView.setVisible(false)
    fragment.binding.list.setVisible(list.isNotEmpty())
  }
}
