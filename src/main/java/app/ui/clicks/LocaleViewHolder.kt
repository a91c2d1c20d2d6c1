/*
 * Binds one AvailableLocale row, showing its label and square icon, a check mark when it equals
 * the locale passed in at construction, and a divider except on the last row.
 */
package app.ui.clicks

import app.base.BindingViewHolder
import app.binding.LocaleItemBinding
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AvailableLocale

/**
 * Элемент списка языков; выбранный язык отмечается галочкой.
 */
class LocaleViewHolder(
    itemBinding: LocaleItemBinding, val selectedLocale: AvailableLocale,
) :
    BindingViewHolder<AvailableLocale, LocaleItemBinding>(itemBinding) {

    val binding = itemBinding

    override fun bind(item: AvailableLocale, hasNext: Boolean, onItemClick: (AvailableLocale, Int) -> Unit) {
        item as AvailableLocale

        binding.apply {
            localeText.setText(item.stringResId)
            // The drawables go start, top, end, bottom, and 0 means none. A row equal to
            // selectedLocale gets ic_check at the end, and any other row gets nothing there.
            localeText.setCompoundDrawablesWithIntrinsicBounds(item.squareDrawableResId,
                0, if(item == selectedLocale) R.drawable.ic_check else 0, 0)

            rootView.setOnClickListener {
                // The position is read when the click happens, not at bind time.
                onItemClick.invoke(item, position)
            }
            // The adapter passes hasNext as false for the last item, which hides its divider.
            binding.delimiter.setVisible(hasNext)
        }
    }
}
