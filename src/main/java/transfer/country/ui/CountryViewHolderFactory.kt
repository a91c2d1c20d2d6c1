/*
 * Builds country view holders with no selected country, so no row ever shows the check mark.
 */
package transfer.country.ui

import app.binding.CountryItemBinding

object CountryViewHolderFactory : (@ParameterName("it") CountryItemBinding) -> CountryViewHolder {
  override fun invoke(it: CountryItemBinding): CountryViewHolder {
    return CountryViewHolder(it, null)
  }
}
