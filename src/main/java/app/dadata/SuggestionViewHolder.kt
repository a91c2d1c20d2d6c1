/*
 * Binds one suggestion row, showing unrestrictedValue or, when that is empty, value, and forwards
 * taps with the row's position. The bottom margin and the delimiter both follow hasNext.
 */
package app.dadata

import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding.DelimiterFrameBinding
import com.cyrafen.unistream.domen.model.SuggestionValue
import app.ext.dpToPx
import app.ext.setVisible

class SuggestionViewHolder(
    private val itemBinding: DelimiterFrameBinding
) : BindingViewHolder<SuggestionValue, DelimiterFrameBinding>(itemBinding) {

    override fun bind(item: SuggestionValue, hasNext: Boolean, onItemClick: (SuggestionValue, Int) -> Unit) {
        // The params are changed in place and assigned back so that the new margin is applied.
        val params = itemBinding.root.layoutParams as RecyclerView.LayoutParams
        // Only the last row gets a 56dp bottom margin.
        params.bottomMargin = itemBinding.root.context.dpToPx(if (hasNext) 0 else 56)
        itemBinding.root.layoutParams = params
        itemBinding.textView.text = item.unrestrictedValue.ifEmpty { item.value }
        itemBinding.delimiter.setVisible(hasNext)
        // The position is read when the row is tapped, not when it is bound.
        itemBinding.root.setOnClickListener { onItemClick?.invoke(item, bindingAdapterPosition) }
    }
}
