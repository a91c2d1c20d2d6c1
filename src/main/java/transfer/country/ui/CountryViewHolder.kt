/*
 * Binds one country row: its title and icon, a check mark on the selected country, and delimiters
 * closing the favourites block.
 */
package transfer.country.ui

import app.base.BindingViewHolder
import app.binding.CountryItemBinding
import app.ext.loadImage
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country

public class CountryViewHolder(private val itemBinding: CountryItemBinding, public val selectedCountry: Country?) :
    BindingViewHolder<Country, CountryItemBinding>(itemBinding) {
  override fun bind(
    data: Country,
    hasNext: Boolean,
    onItemClick: (Country, Int) -> Unit
  ) {
    val countryItem = data as Country
    itemBinding.countryView.text = countryItem.title
    // The check icon shows only when ids match, so a null selectedCountry, as the factory passes,
    // checks no row.
    itemBinding.countryView.loadImage(countryItem.iconLink, rightIcon = if (countryItem.id ==
        selectedCountry?.id) R.drawable.ic_check else null)
    // Both delimiters appear under the flagged last favourite, except when it is the final row.
    itemBinding.delimiter.setVisible(hasNext && countryItem.lastFavorite)
    itemBinding.wideDelimiter.setVisible(hasNext && countryItem.lastFavorite)
    // adapterPosition is read when the click happens, so it gives the row's position at that
    // moment.
    itemBinding.root.setOnClickListener { onItemClick(countryItem, adapterPosition) }
  }

  public companion object {
    public const val VIEW_TYPE: Int = 0
  }
}
