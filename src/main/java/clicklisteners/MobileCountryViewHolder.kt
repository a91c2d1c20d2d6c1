/*
 * Binds one country row: its title, a check mark when it is the selected country, a divider after
 * every row but the last, and a click that reports the country.
 */
package clicklisteners

import app.base.BindingViewHolder
import app.binding.DelimiterBinding
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.MobileCountry

class MobileCountryViewHolder(
    private val itemBinding: DelimiterBinding,
    private val selectedCountry: MobileCountry?
) : BindingViewHolder<MobileCountry, DelimiterBinding>(itemBinding) {

    override fun bind(data: MobileCountry, hasNext: Boolean, onItemClick: (MobileCountry, Int) -> Unit) {
        with(data as MobileCountry) {
            itemBinding.textView.text = data.title
            // A resource id of 0 clears the end drawable, so a reused row does not keep a tick
            // from an earlier country.
            itemBinding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (this.id == selectedCountry?.id) R.drawable.ic_check else 0,
                0
            )
            itemBinding.delimiter.setVisible(hasNext)
            // The position is read when the click happens, so it stays correct after the list
            // shifts.
            itemBinding.root.setOnClickListener { onItemClick(this, absoluteAdapterPosition) }
        }
    }
}
