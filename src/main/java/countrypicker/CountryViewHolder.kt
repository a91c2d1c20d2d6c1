/*
 * Binds one country to a row made of a label and a delimiter, and marks the row whose id equals
 * the selected country's id with a check icon. With showChecks set, the label shows the phone code
 * and title through a string resource, and the check is an end compound drawable. Otherwise the
 * label shows only the title and loads the country's icon link, with the check passed as the right
 * icon. The delimiter is shown only when another row follows, and clicks go to an
 * ItemClickListener built with this holder.
 */
package countrypicker

import app.base.BindingViewHolder
import app.binding.LinearDelimiterBinding
import app.ext.loadImage
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country

class CountryViewHolder(
    private val itemBinding: LinearDelimiterBinding,
    private val selected: Country?,
    private val showChecks: Boolean
) : BindingViewHolder<Country, LinearDelimiterBinding>(
    itemBinding
) {

    override fun bind(
        item: Country,
        hasNext: Boolean,
        onItemClick: (Country, Int) -> Unit
    ) {
        itemBinding.label.text = if (showChecks) {
            itemBinding.root.context.getString(
                R.string.countries_code_name,
                item.phoneCode,
                item.title
            )
        } else {
            item.title
        }
        if (showChecks) {
            itemBinding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (item.id == selected?.id) R.drawable.ic_check else 0,
                0
            )
        } else {
            itemBinding.label.loadImage(
                item.iconLink,
                noAnimation = false,
                rightIcon = if (item.id == selected?.id) R.drawable.ic_check else null,
                dp = 188
            )
        }
        itemBinding.delimiter.setVisible(hasNext)
        itemBinding.root.setOnClickListener(ItemClickListener(onItemClick, item, this, 0))
    }
}
